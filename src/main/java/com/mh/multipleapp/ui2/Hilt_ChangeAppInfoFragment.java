/*
 * Adds dependency injection to ChangeAppInfoFragment on top of a material bottom sheet. It also
 * supplies layout inflation from a layout id, which that bottom sheet class lacks. The subclass
 * passes its layout id up through the constructor. onAttach makes the component context wrapper
 * and then injects. The same lazily created component manager serves injection, generatedComponent
 * and the view-model factory.
 */
package com.mh.multipleapp.ui2;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt generates as the base of ChangeAppInfoFragment: injects it from the fragment component on attach,
 * hands out a context wrapper tied to that component, and serves Hilt's view-model factory.
 */
public abstract class Hilt_ChangeAppInfoFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Final and set only by the constructor, so every view this fragment creates comes from the one
   * layout the subclass chose.
   */
  private final int contentLayoutId;

  Hilt_ChangeAppInfoFragment(int contentLayoutId) {
    super();
    this.contentLayoutId = contentLayoutId;
  }

  /**
   * This material version's BottomSheetDialogFragment has no layout constructor: inflate the
   * layout given to ours, as Fragment(int) does.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view itself.
    // Attaching here as well would give the view a parent before the framework adds it.
    return inflater.inflate(contentLayoutId, container, false);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater handed to onCreateView comes from here. Views from contentLayoutId are
    // therefore inflated with a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag flips before the injector call, so re-attaching the same instance skips
      // injection.
      injected = true;
      ((ChangeAppInfoFragment_GeneratedInjector) generatedComponent()).injectChangeAppInfoFragment(UnsafeCasts.<ChangeAppInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models registered under their class key come from Hilt's map. Any other view model
    // falls back to the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
