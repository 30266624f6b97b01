/*
 * Binds R.layout.ui2_activity_feedback, whose LinearLayout root has one required child, the
 * ImageButton btnback. inflate builds the tree and bind checks for btnback, throwing if it is
 * missing, so a returned binding always has both fields set.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnback;

  private Ui2ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnback) {
    this.rootView = rootView;
    this.btnback = btnback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ui2_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnback;
      ImageButton btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      // Reached only when btnback was found; the cast requires the root to be a LinearLayout.
      return new Ui2ActivityFeedbackBinding((LinearLayout) rootView, btnback);
    }
    // Reached only through the break; id still holds R.id.btnback, the one ID this binding looks
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
