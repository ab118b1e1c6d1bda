/*
 * Wraps the fragment_asset_record_details layout in a holder for its root ConstraintLayout and
 * nine required children: five MaterialButtons, a RecyclerView, two status views and a toolbar.
 * inflate builds the tree and calls bind. bind fetches each child by id in a fixed order and
 * either returns a fully populated holder or throws naming the missing id. The constructor only
 * stores references, and all fields are final, so a holder stays tied to the one view tree it was
 * bound from.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;
import com.dalnotec.features.managedasset.view.AssetStatusView;
import com.dalnotec.uikit.view.StatusView;

public final class FragmentAssetRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five MaterialButton fields are told apart only by their ids. A button moved under a
   * different id binds to another field without any error.
   */
  @NonNull
  public final MaterialButton addAssetAction;

  @NonNull
  public final RecyclerView assetItems;

  @NonNull
  public final AssetStatusView assetStatusLabel;

  @NonNull
  public final MaterialButton associateAction;

  @NonNull
  public final MaterialButton createWorkOrderAction;

  @NonNull
  public final StatusView errorStatusView;

  @NonNull
  public final MaterialButton startAssetValidationAction;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton validateAsset;

  private FragmentAssetRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAssetAction, @NonNull RecyclerView assetItems,
      @NonNull AssetStatusView assetStatusLabel, @NonNull MaterialButton associateAction,
      @NonNull MaterialButton createWorkOrderAction, @NonNull StatusView errorStatusView,
      @NonNull MaterialButton startAssetValidationAction,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton validateAsset) {
    this.rootView = rootView;
    this.addAssetAction = addAssetAction;
    this.assetItems = assetItems;
    this.assetStatusLabel = assetStatusLabel;
    this.associateAction = associateAction;
    this.createWorkOrderAction = createWorkOrderAction;
    this.errorStatusView = errorStatusView;
    this.startAssetValidationAction = startAssetValidationAction;
    this.toolbar = toolbar;
    this.validateAsset = validateAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root's layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved. Inflation never attaches, so
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_asset_record_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id and then looks the view up, breaking out on null. Only the first
    // miss is reported. For example, if both errorStatusView and validateAsset are absent, the
    // steps stop at errorStatusView and validateAsset is never searched for.
    missingId: {
      id = R.id.addAssetAction;
      MaterialButton addAssetAction = ViewBindings.findChildViewById(rootView, id);
      if (addAssetAction == null) {
        break missingId;
      }

      id = R.id.assetItems;
      RecyclerView assetItems = ViewBindings.findChildViewById(rootView, id);
      if (assetItems == null) {
        break missingId;
      }

      id = R.id.assetStatusLabel;
      AssetStatusView assetStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetStatusLabel == null) {
        break missingId;
      }

      id = R.id.associateAction;
      MaterialButton associateAction = ViewBindings.findChildViewById(rootView, id);
      if (associateAction == null) {
        break missingId;
      }

      id = R.id.createWorkOrderAction;
      MaterialButton createWorkOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (createWorkOrderAction == null) {
        break missingId;
      }

      id = R.id.errorStatusView;
      StatusView errorStatusView = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusView == null) {
        break missingId;
      }

      id = R.id.startAssetValidationAction;
      MaterialButton startAssetValidationAction = ViewBindings.findChildViewById(rootView, id);
      if (startAssetValidationAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under R.id.toolbar must be a MaterialToolbar. Another type fails with
      // ClassCastException at this assignment instead of the missing-view exception.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validateAsset;
      MaterialButton validateAsset = ViewBindings.findChildViewById(rootView, id);
      if (validateAsset == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException even after all nine lookups succeed.
      return new FragmentAssetRecordDetailsBinding((ConstraintLayout) rootView, addAssetAction,
          assetItems, assetStatusLabel, associateAction, createWorkOrderAction, errorStatusView,
          startAssetValidationAction, toolbar, validateAsset);
    }
    // Converts the integer id left by the break into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
