/*
 * Holds typed references to the three child views of one inflated progress_image_view layout. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by id in
 * a fixed order and either calls the private constructor or throws, naming the first id it could
 * not find. All fields are final and set once.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUIProgressWheel;
import com.dalnotec.scui.custom.SCUITextAwesome;

/**
 * Provides direct reference to all views within a view.
 */
public final class ProgressImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SCUIProgressWheel progress;

  @NonNull
  public final SCUITextAwesome tvVideoTemplate;

  private ProgressImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull SCUIProgressWheel progress, @NonNull SCUITextAwesome tvVideoTemplate) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
    this.tvVideoTemplate = tvVideoTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view, while a non-null parent still
    // supplies layout params. Attaching afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      // These two lookups use platform ids from android.R, so a failure message names them under
      // the android package.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.progress;
      SCUIProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvVideoTemplate;
      SCUITextAwesome tvVideoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTemplate == null) {
        break missingId;
      }

      return new ProgressImageViewBinding((RelativeLayout) rootView, icon, progress,
          tvVideoTemplate);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
