/*
 * Wraps the fragment_badge_crop_image layout in a holder for its root RelativeLayout, two
 * MaterialButtons and an EditPhotoView. inflate creates the tree and calls bind. bind resolves the
 * three children by id and throws a NullPointerException naming the first one that is missing. The
 * private constructor is reached only from bind, so no field is null.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.CropImageLayout.EditPhotoView;

public final class FragmentBadgeCropImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Bound from R.id.btn_crop, while btnCancel is bound from R.id.btnCancel. Searching the layout
   * for the field name therefore finds only btnCancel's id.
   */
  @NonNull
  public final MaterialButton btnCrop;

  /**
   * Holds the view under R.id.epv, which must be an EditPhotoView. Any other type fails with
   * ClassCastException at the lookup in bind.
   */
  @NonNull
  public final EditPhotoView epv;

  private FragmentBadgeCropImageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCrop,
      @NonNull EditPhotoView epv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCrop = btnCrop;
    this.epv = epv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and its layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating. Attaching is handled below so the inflated root is what gets
    // bound.
    View root = inflater.inflate(R.layout.fragment_badge_crop_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeCropImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the id reported after a break is always the first
    // child missing in the order cancel, crop, epv.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      MaterialButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.epv;
      EditPhotoView epv = ViewBindings.findChildViewById(rootView, id);
      if (epv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, matching the return type of getRoot().
      return new FragmentBadgeCropImageBinding((RelativeLayout) rootView, btnCancel, btnCrop,
          epv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
