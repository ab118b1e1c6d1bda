/*
 * Exposes the views of the fragment_part_details layout as typed fields, which makes this layout's
 * field names and types a contract that the XML must keep. inflate builds the view tree and passes
 * the root to bind. bind looks up twelve children by ID, one after another, and throws with the
 * resource name of the first one that is missing. If all are present, it wraps them with the
 * RelativeLayout root in a new instance whose fields never change.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentPartDetailsBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a RelativeLayout, so getRoot and
   * the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Views inside this scroll view are still found from the root, because each lookup searches
   * below every child of the root, not only the root's direct children.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Ten MaterialTextView fields follow; each is required, and bind looks them up in the order
   * declared here.
   */
  @NonNull
  public final MaterialTextView tvCode;

  @NonNull
  public final MaterialTextView tvGroup;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvQty;

  @NonNull
  public final MaterialTextView tvRefrigerantTracking;

  @NonNull
  public final MaterialTextView tvStore;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvUnit;

  /**
   * Private, so bind is the only way to create an instance; it passes every argument non-null and
   * in this exact order.
   */
  private FragmentPartDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scroll, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvCode, @NonNull MaterialTextView tvGroup,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvPrice,
      @NonNull MaterialTextView tvQty, @NonNull MaterialTextView tvRefrigerantTracking,
      @NonNull MaterialTextView tvStore, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvType, @NonNull MaterialTextView tvUnit) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvRefrigerantTracking = tvRefrigerantTracking;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, this returns the new root rather than the parent; the manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_part_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out of this labeled block, so the constructor call at its end runs
    // only when all twelve lookups succeeded.
    missingId: {
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCode;
      MaterialTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      MaterialTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      MaterialTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvRefrigerantTracking;
      MaterialTextView tvRefrigerantTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrigerantTracking == null) {
        break missingId;
      }

      id = R.id.tvStore;
      MaterialTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      MaterialTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Cast to RelativeLayout; if the layout's root were another type, this line would throw
      // ClassCastException after all twelve lookups had passed.
      return new FragmentPartDetailsBinding((RelativeLayout) rootView, scroll, toolbar, tvCode,
          tvGroup, tvName, tvPrice, tvQty, tvRefrigerantTracking, tvStore, tvTitle, tvType, tvUnit);
    }
    // With tvQty missing, the six lookups before it pass, the seventh breaks out, and the message
    // reports the name ending in id/tvQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
