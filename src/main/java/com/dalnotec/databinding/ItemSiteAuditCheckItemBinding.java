/*
 * Holds typed references to a card layout that has three image buttons, two vertical guidelines,
 * two more images, a RecyclerView and two text views. The inflate overloads create the card and
 * pass it to bind. bind resolves each child by ID in a fixed order and throws on the first one it
 * cannot find. layCheckItems is not looked up at all: it is the card root itself, so it and
 * getRoot always return the same object.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemSiteAuditCheckItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnToDetails;

  /**
   * Guidelines are bound like any other child even though they only position other views, so a
   * layout without either ID makes bind throw.
   */
  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final ImageView ivImpactValue;

  @NonNull
  public final ImageView ivUntouched;

  /**
   * This is the root CardView, not a nested view; bind assigns it from rootView itself.
   */
  @NonNull
  public final CardView layCheckItems;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final MaterialTextView tvRating;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemSiteAuditCheckItemBinding(@NonNull CardView rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnInfo, @NonNull ImageView btnToDetails, @NonNull Guideline glV1,
      @NonNull Guideline glV2, @NonNull ImageView ivImpactValue, @NonNull ImageView ivUntouched,
      @NonNull CardView layCheckItems, @NonNull RecyclerView rvComments,
      @NonNull MaterialTextView tvRating, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnToDetails = btnToDetails;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.ivImpactValue = ivImpactValue;
    this.ivUntouched = ivUntouched;
    this.layCheckItems = layCheckItems;
    this.rvComments = rvComments;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the view passed to bind is always the card and
    // not the parent.
    View root = inflater.inflate(R.layout.item_site_audit_check_item, parent, false);
    // attachToParent set to true with a null parent throws on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the missing ID, and the code after
    // the block builds the error from it.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_to_details;
      ImageView btnToDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnToDetails == null) {
        break missingId;
      }

      id = R.id.gl_v_1;
      Guideline glV1 = ViewBindings.findChildViewById(rootView, id);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.gl_v_2;
      Guideline glV2 = ViewBindings.findChildViewById(rootView, id);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.iv_impact_value;
      ImageView ivImpactValue = ViewBindings.findChildViewById(rootView, id);
      if (ivImpactValue == null) {
        break missingId;
      }

      id = R.id.iv_untouched;
      ImageView ivUntouched = ViewBindings.findChildViewById(rootView, id);
      if (ivUntouched == null) {
        break missingId;
      }

      // There is no ID check here because the root itself is used. A root of any other type throws
      // ClassCastException rather than the missing-view error.
      CardView layCheckItems = (CardView) rootView;

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      MaterialTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field reaching this constructor has passed its null check, so the binding's non-null
      // annotations hold.
      return new ItemSiteAuditCheckItemBinding((CardView) rootView, btnDelete, btnInfo, btnToDetails,
          glV1, glV2, ivImpactValue, ivUntouched, layCheckItems, rvComments, tvRating, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
