/*
 * Binds the fragment_start_loading layout, whose FrameLayout root holds a StatusView and an
 * included progress layout. The included part is wrapped in its own
 * ViewProgressBarInCenterBinding, so callers reach its views through assetProgress rather than
 * directly on this binding.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;
import com.dalnotec.uikit.view.StatusView;

public final class FragmentStartLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view; its root is the view found under R.id.assetProgress.
   */
  @NonNull
  public final ViewProgressBarInCenterBinding assetProgress;

  @NonNull
  public final StatusView startStatusView;

  private FragmentStartLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ViewProgressBarInCenterBinding assetProgress,
      @NonNull StatusView startStatusView) {
    this.rootView = rootView;
    this.assetProgress = assetProgress;
    this.startStatusView = startStatusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assetProgress;
      // Typed as plain View because the id marks an included layout whose contents are bound by
      // the nested binding below.
      View assetProgress = ViewBindings.findChildViewById(rootView, id);
      if (assetProgress == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for views inside the included layout
      // before startStatusView is even checked.
      ViewProgressBarInCenterBinding binding_assetProgress = ViewProgressBarInCenterBinding.bind(assetProgress);

      id = R.id.startStatusView;
      StatusView startStatusView = ViewBindings.findChildViewById(rootView, id);
      if (startStatusView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the return type of getRoot; any other type makes
      // this cast throw.
      return new FragmentStartLoadingBinding((FrameLayout) rootView, binding_assetProgress,
          startStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
