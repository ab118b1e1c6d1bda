/*
 * Wraps the description step layout of the asset-first flow: toolbar, step indicator, asset
 * details view, text input and done button. The step indicator is bound through
 * ViewAssetFirstStepBinding and reached through stepView. bind finds each child under the root and
 * throws naming the first one missing.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.features.assetfirst.view.AssetDetailsView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dalnotec.R;

/**
 * Binds fragment_asset_first_add_description: the description step of the asset-first flow.
 */
public final class FragmentAssetFirstAddDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssetDetailsView assetDetails;

  @NonNull
  public final MaterialButton buttonDone;

  /**
   * A nested binding over the step indicator view, built by ViewAssetFirstStepBinding.bind.
   */
  @NonNull
  public final ViewAssetFirstStepBinding stepView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAssetFirstAddDescriptionBinding(@NonNull LinearLayout rootView, @NonNull AssetDetailsView assetDetails, @NonNull MaterialButton buttonDone, @NonNull ViewAssetFirstStepBinding stepView, @NonNull TextInputEditText textInput, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.assetDetails = assetDetails;
    this.buttonDone = buttonDone;
    this.stepView = stepView;
    this.textInput = textInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetFirstAddDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetFirstAddDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params. The view is added to the
    // parent in the next step when asked.
    View root = inflater.inflate(R.layout.fragment_asset_first_add_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetFirstAddDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, stepView, assetDetails, textInput, buttonDone, and id at a break holds
    // the first one that failed.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stepView;
      // Found as a plain View and handed to the nested binding, which does its own lookups.
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from ViewAssetFirstStepBinding.bind
      // leaves this method before assetDetails, textInput and buttonDone are checked.
      ViewAssetFirstStepBinding binding_stepView = ViewAssetFirstStepBinding.bind(stepView);

      id = R.id.assetDetails;
      // A view with this id that is not an AssetDetailsView throws ClassCastException, not the
      // missing-view exception.
      AssetDetailsView assetDetails = ViewBindings.findChildViewById(rootView, id);
      if (assetDetails == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments follow the constructor order, not the
      // lookup order, and the root must be a LinearLayout.
      return new FragmentAssetFirstAddDescriptionBinding((LinearLayout) rootView, assetDetails, buttonDone, binding_stepView, textInput, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
