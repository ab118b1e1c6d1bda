/*
 * Holds direct references to the views of the workorder_item_view layout, so a caller can fill a
 * work order row without searching for ids again. Instances come only from bind. It can be called
 * on a view that is already inflated, or reached through either inflate overload, which inflates
 * the layout first. bind resolves each child by its id in a fixed order and builds the object only
 * when every lookup succeeds; otherwise it throws and names the first id it could not find. All
 * fields are final, so a binding points at the same views for its whole life.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.assetfirst.view.AssetStatusView;
import com.dalnotec.scui.custom.SCUITextAwesome;

public final class WorkorderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssetStatusView assetStateView;

  @NonNull
  public final LinearLayout itemLayoutContainer;

  @NonNull
  public final SCUITextAwesome ivRecall;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layData;

  @NonNull
  public final RelativeLayout layFeedback;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvLeaveFeedback;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvPriority;

  @NonNull
  public final MaterialTextView tvProvider;

  @NonNull
  public final MaterialTextView tvScheduledDate;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvStore;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTrade;

  private WorkorderItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AssetStatusView assetStateView, @NonNull LinearLayout itemLayoutContainer,
      @NonNull SCUITextAwesome ivRecall, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layData, @NonNull RelativeLayout layFeedback,
      @NonNull RatingBar ratingBar, @NonNull MaterialTextView tvComment,
      @NonNull MaterialTextView tvLeaveFeedback, @NonNull MaterialTextView tvNumber,
      @NonNull MaterialTextView tvPriority, @NonNull MaterialTextView tvProvider,
      @NonNull MaterialTextView tvScheduledDate, @NonNull MaterialTextView tvStatus,
      @NonNull MaterialTextView tvStore, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTrade) {
    this.rootView = rootView;
    this.assetStateView = assetStateView;
    this.itemLayoutContainer = itemLayoutContainer;
    this.ivRecall = ivRecall;
    this.ivStatus = ivStatus;
    this.layData = layData;
    this.layFeedback = layFeedback;
    this.ratingBar = ratingBar;
    this.tvComment = tvComment;
    this.tvLeaveFeedback = tvLeaveFeedback;
    this.tvNumber = tvNumber;
    this.tvPriority = tvPriority;
    this.tvProvider = tvProvider;
    this.tvScheduledDate = tvScheduledDate;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout; every bound field is this view or
    // a descendant of it.
    return rootView;
  }

  @NonNull
  public static WorkorderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always giving false lets the inflater build layout params for that parent
    // without attaching. With true the inflater would return parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.workorder_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and falling through
    // to the throw below. Lookups run in field order, so only the first missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.assetStateView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      AssetStatusView assetStateView = ViewBindings.findChildViewById(rootView, id);
      if (assetStateView == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A root that is not a LinearLayout fails here
      // with ClassCastException, but only after assetStateView was found.
      LinearLayout itemLayoutContainer2 = (LinearLayout) rootView;
      id = R.id.ivRecall;
      SCUITextAwesome ivRecall = ViewBindings.findChildViewById(rootView, id);
      if (ivRecall == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layData;
      LinearLayout layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.layFeedback;
      RelativeLayout layFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLeaveFeedback;
      MaterialTextView tvLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      MaterialTextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      MaterialTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tvScheduledDate;
      MaterialTextView tvScheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tvTrade;
      MaterialTextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // Reached only when all sixteen id lookups returned non-null views.
      return new WorkorderItemViewBinding((LinearLayout) rootView, assetStateView,
          itemLayoutContainer2, ivRecall, ivStatus, layData, layFeedback, ratingBar, tvComment,
          tvLeaveFeedback, tvNumber, tvPriority, tvProvider, tvScheduledDate, tvStatus, tvStore,
          tvTitle, tvTrade);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing tvStore
    // yields Missing required view with ID: <package>:id/tvStore.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no binding with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
