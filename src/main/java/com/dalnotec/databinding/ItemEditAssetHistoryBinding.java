package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemEditAssetHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView assetHistoryInfoLabel;

  @NonNull
  public final MaterialButton historyExpandAction;

  private ItemEditAssetHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView assetHistoryInfoLabel,
      @NonNull MaterialButton historyExpandAction) {
    this.rootView = rootView;
    this.assetHistoryInfoLabel = assetHistoryInfoLabel;
    this.historyExpandAction = historyExpandAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditAssetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditAssetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to compute the root's layout params; adding the root to
    // the parent happens separately below, so the root is never attached twice.
    View root = inflater.inflate(R.layout.item_edit_asset_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditAssetHistoryBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Views are searched in a fixed order, label first and button second. If only
    // historyExpandAction is absent, id has already moved on to R.id.historyExpandAction when the
    // break runs, so the message reports the button.
    missingId: {
      id = R.id.assetHistoryInfoLabel;
      MaterialTextView assetHistoryInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetHistoryInfoLabel == null) {
        break missingId;
      }

      id = R.id.historyExpandAction;
      MaterialButton historyExpandAction = ViewBindings.findChildViewById(rootView, id);
      if (historyExpandAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails with ClassCastException.
      return new ItemEditAssetHistoryBinding((LinearLayout) rootView, assetHistoryInfoLabel,
          historyExpandAction);
    }
    // getResourceName turns the numeric id into a readable resource name for the error text, and
    // it throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
