/*
 * Wraps the fragment_asset_record layout in a holder for its root ConstraintLayout, a
 * NestedScrollView, a toolbar, a button and four custom detail views. inflate creates the view
 * tree and passes it to bind. bind resolves each child by id and stops with a NullPointerException
 * at the first one that is absent. Because the private constructor is reached only from bind,
 * callers can rely on every public field being set.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.AdditionalInformationView;
import com.dalnotec.presentation.ui.custom.AssetOverView;
import com.dalnotec.presentation.ui.custom.ServiceHistoryView;
import com.dalnotec.presentation.ui.custom.WarrantyCoverageView;

public final class FragmentAssetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdditionalInformationView additionalInformation;

  @NonNull
  public final AssetOverView assetOverView;

  @NonNull
  public final MaterialButton button;

  /**
   * This field holds the same object as rootView, so container and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ServiceHistoryView serviceHistory;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WarrantyCoverageView warranty;

  private FragmentAssetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdditionalInformationView additionalInformation,
      @NonNull AssetOverView assetOverView, @NonNull MaterialButton button,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView scrollView,
      @NonNull ServiceHistoryView serviceHistory, @NonNull MaterialToolbar toolbar,
      @NonNull WarrantyCoverageView warranty) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
    this.assetOverView = assetOverView;
    this.button = button;
    this.container = container;
    this.scrollView = scrollView;
    this.serviceHistory = serviceHistory;
    this.toolbar = toolbar;
    this.warranty = warranty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no resolved layout parameters until something else adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attachment is done by hand so the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_asset_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pair the two.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one records its id first. Whatever id holds when the
    // block is left by a break is the id reported as missing.
    missingId: {
      id = R.id.additionalInformation;
      AdditionalInformationView additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
        break missingId;
      }

      id = R.id.assetOverView;
      AssetOverView assetOverView = ViewBindings.findChildViewById(rootView, id);
      if (assetOverView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // No lookup and no id update happen for container. It is the root cast directly, so it
      // cannot be reported as missing and only fails as a ClassCastException if the root has
      // another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceHistory;
      ServiceHistoryView serviceHistory = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warranty;
      WarrantyCoverageView warranty = ViewBindings.findChildViewById(rootView, id);
      if (warranty == null) {
        break missingId;
      }

      // The root is cast again here. This cast matches the one used for container, so both fields
      // refer to the same object.
      return new FragmentAssetRecordBinding((ConstraintLayout) rootView, additionalInformation,
          assetOverView, button, container, scrollView, serviceHistory, toolbar, warranty);
    }
    // Only a break reaches this point, and id then holds the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
