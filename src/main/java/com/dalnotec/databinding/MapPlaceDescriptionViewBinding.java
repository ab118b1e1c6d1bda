/*
 * Binds the map_place_description_view layout, whose views are inflated into a parent the caller
 * supplies rather than under a root of their own. That parent becomes the binding's root, and bind
 * looks up the five child views inside it. There is no single-argument inflate, because this
 * layout always needs a parent to be added to.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class MapPlaceDescriptionViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever view bind was given, which from inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgColor;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvName;

  private MapPlaceDescriptionViewBinding(@NonNull View rootView, @NonNull View bgColor,
      @NonNull ConstraintLayout content, @NonNull FloatingActionButton floatingActionButton,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.content = content;
    this.floatingActionButton = floatingActionButton;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPlaceDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here, with
    // the message parent, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent, and
    // bind is then given parent itself.
    inflater.inflate(R.layout.map_place_description_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapPlaceDescriptionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bg_color;
      // The root is never cast, so bind accepts any View. A root that is not a ViewGroup has no
      // children to search and fails at this first lookup, bg_color.
      View bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the caller's parent and not a view created
      // from this layout.
      return new MapPlaceDescriptionViewBinding(rootView, bgColor, content, floatingActionButton,
          tvAddress, tvName);
    }
    // id holds the first of the five lookups that found nothing, checked in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
