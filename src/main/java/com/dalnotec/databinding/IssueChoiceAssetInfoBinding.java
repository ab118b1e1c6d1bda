/*
 * Binds issue_choice_asset_info, a ConstraintLayout containing a Barrier and eight
 * MaterialTextViews. The inflate overloads funnel into bind, which checks the nine children in
 * declaration order. bind passes them to the private constructor only when every one is found, and
 * otherwise reports the first missing id. The binding adds no behaviour beyond holding these
 * references and returning the root.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class IssueChoiceAssetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions against other views and draws nothing,
   * yet it is bound like any child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final MaterialTextView tvAssetTag;

  @NonNull
  public final MaterialTextView tvAssetType;

  @NonNull
  public final MaterialTextView tvAssetTypeValue;

  @NonNull
  public final MaterialTextView tvModelNo;

  @NonNull
  public final MaterialTextView tvModelNoValue;

  @NonNull
  public final MaterialTextView tvSerialNo;

  @NonNull
  public final MaterialTextView tvSerialNoValue;

  @NonNull
  public final MaterialTextView tvTag;

  /**
   * Stores the references without checking them, relying on bind to have found every view.
   */
  private IssueChoiceAssetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier rightBarrier, @NonNull MaterialTextView tvAssetTag,
      @NonNull MaterialTextView tvAssetType, @NonNull MaterialTextView tvAssetTypeValue,
      @NonNull MaterialTextView tvModelNo, @NonNull MaterialTextView tvModelNoValue,
      @NonNull MaterialTextView tvSerialNo, @NonNull MaterialTextView tvSerialNoValue,
      @NonNull MaterialTextView tvTag) {
    this.rootView = rootView;
    this.rightBarrier = rightBarrier;
    this.tvAssetTag = tvAssetTag;
    this.tvAssetType = tvAssetType;
    this.tvAssetTypeValue = tvAssetTypeValue;
    this.tvModelNo = tvModelNo;
    this.tvModelNoValue = tvModelNoValue;
    this.tvSerialNo = tvSerialNo;
    this.tvSerialNoValue = tvSerialNoValue;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueChoiceAssetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueChoiceAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.issue_choice_asset_info, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueChoiceAssetInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set, skipping the constructor call.
    missingId: {
      // The barrier is checked first, so if it and a text view are both missing, the barrier's id
      // is the one reported.
      id = R.id.right_barrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.tvAssetTag;
      MaterialTextView tvAssetTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTag == null) {
        break missingId;
      }

      id = R.id.tvAssetType;
      MaterialTextView tvAssetType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetType == null) {
        break missingId;
      }

      id = R.id.tvAssetTypeValue;
      MaterialTextView tvAssetTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTypeValue == null) {
        break missingId;
      }

      id = R.id.tvModelNo;
      MaterialTextView tvModelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNo == null) {
        break missingId;
      }

      id = R.id.tvModelNoValue;
      MaterialTextView tvModelNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNoValue == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      MaterialTextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tvSerialNoValue;
      MaterialTextView tvSerialNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNoValue == null) {
        break missingId;
      }

      id = R.id.tvTag;
      MaterialTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new IssueChoiceAssetInfoBinding((ConstraintLayout) rootView, rightBarrier, tvAssetTag,
          tvAssetType, tvAssetTypeValue, tvModelNo, tvModelNoValue, tvSerialNo, tvSerialNoValue,
          tvTag);
    }
    // The name comes back in package:type/entry form; for example, if only tvTag is missing, id
    // equals R.id.tvTag here and the entry part is tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    // A single exception reports just that first missing id, even if other views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
