/*
 * Holds typed references to the views of scfeatures_fragment_store_locations_map under a
 * ConstraintLayout root: the MapView, a navigate button, a details Group with name and address
 * labels, a phone button and a select button. inflate builds the tree and hands it to bind, which
 * looks up all seven children by id. It constructs the binding only when every one is found and
 * otherwise throws, naming the first missing id.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.commonfeatures.R;

/**
 * Binds scfeatures_fragment_store_locations_map: the store map page with the chosen store's details.
 */
public final class ScfeaturesFragmentStoreLocationsMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addressLabel;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so showing or
   * hiding the store details can go through this one field.
   */
  @NonNull
  public final Group detailsGroup;

  /**
   * The binding only holds the MapView; the lifecycle calls that the Maps SDK requires on a
   * MapView must come from the owner.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialTextView nameLabel;

  @NonNull
  public final FloatingActionButton navigateAction;

  @NonNull
  public final MaterialButton phoneAction;

  @NonNull
  public final ExtendedFloatingActionButton selectAction;

  private ScfeaturesFragmentStoreLocationsMapBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView addressLabel, @NonNull Group detailsGroup, @NonNull MapView map, @NonNull MaterialTextView nameLabel, @NonNull FloatingActionButton navigateAction, @NonNull MaterialButton phoneAction, @NonNull ExtendedFloatingActionButton selectAction) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.detailsGroup = detailsGroup;
    this.map = map;
    this.nameLabel = nameLabel;
    this.navigateAction = navigateAction;
    this.phoneAction = phoneAction;
    this.selectAction = selectAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentStoreLocationsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentStoreLocationsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scfeatures_fragment_store_locations_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentStoreLocationsMapBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error reports it; if phoneAction is absent, the earlier
    // five lookups succeed and the message names phoneAction.
    int id;
    missingId: {
      id = R.id.map;
      // Lookups search below rootView in this fixed order, and a missing view stops the search at
      // the first gap.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigateAction;
      FloatingActionButton navigateAction = ViewBindings.findChildViewById(rootView, id);
      if (navigateAction == null) {
        break missingId;
      }

      id = R.id.detailsGroup;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      MaterialTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      MaterialTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.phoneAction;
      MaterialButton phoneAction = ViewBindings.findChildViewById(rootView, id);
      if (phoneAction == null) {
        break missingId;
      }

      id = R.id.selectAction;
      ExtendedFloatingActionButton selectAction = ViewBindings.findChildViewById(rootView, id);
      if (selectAction == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the layout's root is
      // any other view type.
      return new ScfeaturesFragmentStoreLocationsMapBinding((ConstraintLayout) rootView, addressLabel, detailsGroup, map, nameLabel, navigateAction, phoneAction, selectAction);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
