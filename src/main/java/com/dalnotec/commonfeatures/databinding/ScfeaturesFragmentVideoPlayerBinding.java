/*
 * Holds typed references to the views of scfeatures_fragment_video_player: a FrameLayout wrapper
 * and a VideoView under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * finds the wrapper and then the video view by id, and throws naming whichever is missing first.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.commonfeatures.R;

/**
 * Binds scfeatures_fragment_video_player: the video player sheet.
 */
public final class ScfeaturesFragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewWrapper;

  private ScfeaturesFragmentVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView, @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scfeatures_fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so a missing wrapper reports videoViewWrapper and a missing video
    // view reports videoView.
    int id;
    missingId: {
      id = R.id.videoViewWrapper;
      FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Searched only after the wrapper is found, so a layout missing both reports the wrapper.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws a ClassCastException.
      return new ScfeaturesFragmentVideoPlayerBinding((LinearLayout) rootView, videoView, videoViewWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
