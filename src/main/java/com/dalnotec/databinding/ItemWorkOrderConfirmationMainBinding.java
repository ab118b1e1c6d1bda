/*
 * Collects the views of item_work_order_confirmation_main: a RelativeLayout with title and info
 * texts, a pencil icon, error and success containers, a tile layout and one more plain view. bind
 * resolves seven children by id in a fixed order, stopping at the first missing one and reporting
 * its resource name. detailsItemList is not looked up but taken from the root itself. inflate only
 * creates the view and defers to bind, so a returned binding has every field set.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemWorkOrderConfirmationMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView detailItemInfo;

  @NonNull
  public final MaterialTextView detailItemTitle;

  @NonNull
  public final RelativeLayout detailsItemList;

  @NonNull
  public final ImageView ivPencil;

  @NonNull
  public final LinearLayout layError;

  @NonNull
  public final LinearLayout laySuccess;

  @NonNull
  public final RelativeLayout tileLayout;

  /**
   * Declared as a plain View, so any view type under view_for_call satisfies the lookup and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View viewForCall;

  /**
   * In practice receives the root twice, once as rootView and once as detailsItemList.
   */
  private ItemWorkOrderConfirmationMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView detailItemInfo, @NonNull MaterialTextView detailItemTitle,
      @NonNull RelativeLayout detailsItemList, @NonNull ImageView ivPencil,
      @NonNull LinearLayout layError, @NonNull LinearLayout laySuccess,
      @NonNull RelativeLayout tileLayout, @NonNull View viewForCall) {
    this.rootView = rootView;
    this.detailItemInfo = detailItemInfo;
    this.detailItemTitle = detailItemTitle;
    this.detailsItemList = detailsItemList;
    this.ivPencil = ivPencil;
    this.layError = layError;
    this.laySuccess = laySuccess;
    this.tileLayout = tileLayout;
    this.viewForCall = viewForCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderConfirmationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderConfirmationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_order_confirmation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderConfirmationMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error message: the first id in this sequence with no view is
      // the one named.
      id = R.id.detail_item_info;
      MaterialTextView detailItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailItemInfo == null) {
        break missingId;
      }

      id = R.id.detail_item_title;
      MaterialTextView detailItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailItemTitle == null) {
        break missingId;
      }

      // The root doubles as detailsItemList, so there is no lookup and id is left unchanged. The
      // next step reassigns id before it could be reported.
      RelativeLayout detailsItemList = (RelativeLayout) rootView;

      id = R.id.ivPencil;
      ImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.layError;
      LinearLayout layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }

      id = R.id.laySuccess;
      LinearLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      id = R.id.tile_layout;
      RelativeLayout tileLayout = ViewBindings.findChildViewById(rootView, id);
      if (tileLayout == null) {
        break missingId;
      }

      id = R.id.view_for_call;
      // Last lookup. Any View type matches, since the field is untyped beyond View.
      View viewForCall = ViewBindings.findChildViewById(rootView, id);
      if (viewForCall == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, which must also hold for the detailsItemList cast
      // above.
      return new ItemWorkOrderConfirmationMainBinding((RelativeLayout) rootView, detailItemInfo,
          detailItemTitle, detailsItemList, ivPencil, layError, laySuccess, tileLayout,
          viewForCall);
    }
    // id names the lookup that returned null; getResourceName expands it for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
