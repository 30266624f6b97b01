package com.mh.multipleapp.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates the binding class named by the subclass's type argument and sets its root as content.
 * When registerEventBus is true the activity is registered with EventBus from onCreate to onDestroy.
 */
public abstract class AbsActivity<VB extends ViewBinding> extends AppCompatActivity {
  private final boolean registerEventBus;

  protected VB binding;

  public AbsActivity(boolean registerEventBus) {
    this.registerEventBus = registerEventBus;
  }

  public VB getBinding() {
    return binding;
  }

  public Context getContext() {
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      binding = (VB) bindingClass(getClass()).getMethod("inflate", LayoutInflater.class)
          .invoke(null, getLayoutInflater());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    setContentView(binding.getRoot());
    if (registerEventBus) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  protected void onDestroy() {
    if (registerEventBus) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  /**
   * Walks the generic superclasses from cls up to the first type argument that is a ViewBinding class.
   */
  static Class<?> bindingClass(Class<?> cls) {
    for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
      Type type = c.getGenericSuperclass();
      if (type instanceof ParameterizedType) {
        for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
          if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
            return (Class<?>) arg;
          }
        }
      }
    }
    throw new IllegalStateException("No ViewBinding type argument on " + cls.getName());
  }
}
