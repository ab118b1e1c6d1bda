/*
 * Connects the activity_details_content layout, a ConstraintLayout root, to eleven typed views.
 * These include a barrier, a call button, a store-info card, an ExpandableLayout for notes, a
 * group, tabs, a toolbar, three text views and a ViewPager. bind looks each one up by id in a
 * fixed order and throws on the first that is missing. Only after all eleven are found does it
 * cast the root and pass everything to the private constructor. The binding then holds these
 * references and nothing else.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

public final class ActivityDetailsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers. They are still Views with ids, so they are
   * looked up the same way as the visible widgets.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final CardView layStoreInfo;

  @NonNull
  public final ExpandableLayout layStoreNotes;

  @NonNull
  public final Group locationGroup;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvNotes;

  @NonNull
  public final MaterialTextView tvStore;

  @NonNull
  public final MaterialTextView tvWoNumber;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments must come in exactly the field order. tvNotes, tvStore and tvWoNumber share one
   * type, so swapping any two would still compile but bind the wrong text views.
   */
  private ActivityDetailsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull MaterialButton btnCall,
      @NonNull CardView layStoreInfo, @NonNull ExpandableLayout layStoreNotes,
      @NonNull Group locationGroup, @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvNotes, @NonNull MaterialTextView tvStore,
      @NonNull MaterialTextView tvWoNumber, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.btnCall = btnCall;
    this.layStoreInfo = layStoreInfo;
    this.layStoreNotes = layStoreNotes;
    this.locationGroup = locationGroup;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvNotes = tvNotes;
    this.tvStore = tvStore;
    this.tvWoNumber = tvWoNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation; adding to it is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups run top to bottom. id always holds the constant being checked, so the
    // break carries the first missing id out of the block.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // The field is btnCall but the layout id is btn_call. Renaming the id in the layout requires
      // changing this constant, not the field.
      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.lay_store_info;
      CardView layStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (layStoreInfo == null) {
        break missingId;
      }

      id = R.id.lay_store_notes;
      // ExpandableLayout is a project class; the lookup only requires that the view with this id
      // is of that type.
      ExpandableLayout layStoreNotes = ViewBindings.findChildViewById(rootView, id);
      if (layStoreNotes == null) {
        break missingId;
      }

      id = R.id.locationGroup;
      // If locationGroup is missing, tabs and every later view are never searched.
      Group locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      MaterialTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_store;
      MaterialTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // Here the id tvWoNumber is camelCase, unlike tv_notes and tv_store just above, so each
      // constant must match its layout spelling exactly.
      id = R.id.tvWoNumber;
      MaterialTextView tvWoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWoNumber == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so any missing child is reported before a non-ConstraintLayout
      // root would throw ClassCastException.
      return new ActivityDetailsContentBinding((ConstraintLayout) rootView, bottomBarrier, btnCall,
          layStoreInfo, layStoreNotes, locationGroup, tabs, toolbar, tvNotes, tvStore, tvWoNumber,
          viewPager);
    }
    // For example, if tv_store is the first view not found, the message ends with a name of the
    // form package:id/tv_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
