/*
 * Wraps the fragment_select layout in a holder with typed fields for twelve views: a toolbar, a
 * search field, a select-all check box, a list, a progress bar, two ConstraintLayout groups with
 * their labels and image, and two buttons. inflate creates the tree from the layout and passes it
 * to bind, or callers can bind an existing root. bind resolves the ids one by one in a fixed
 * order. It returns a fully filled holder or throws naming the first id it could not find.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyAction;

  /**
   * Group is the ConstraintLayout helper type. bind finds it by id like the visible views, so
   * removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MaterialTextView errorLabel;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final Group nothingFoundGroup;

  @NonNull
  public final ImageView nothingFoundImage;

  @NonNull
  public final MaterialTextView nothingFoundLabel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton retryAction;

  /**
   * Declared as the appcompat SearchView, not the platform one, so the view with this id in the
   * layout must be the appcompat class or a subclass.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialCheckBox selectAllAction;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyAction, @NonNull Group errorGroup,
      @NonNull MaterialTextView errorLabel, @NonNull RecyclerView itemsRecycler,
      @NonNull Group nothingFoundGroup, @NonNull ImageView nothingFoundImage,
      @NonNull MaterialTextView nothingFoundLabel, @NonNull ProgressBar progress,
      @NonNull MaterialButton retryAction, @NonNull SearchView searchView,
      @NonNull MaterialCheckBox selectAllAction, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.applyAction = applyAction;
    this.errorGroup = errorGroup;
    this.errorLabel = errorLabel;
    this.itemsRecycler = itemsRecycler;
    this.nothingFoundGroup = nothingFoundGroup;
    this.nothingFoundImage = nothingFoundImage;
    this.nothingFoundLabel = nothingFoundLabel;
    this.progress = progress;
    this.retryAction = retryAction;
    this.searchView = searchView;
    this.selectAllAction = selectAllAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the real attach happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.applyAction;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException, not the missing-view error.
      MaterialButton applyAction = ViewBindings.findChildViewById(rootView, id);
      if (applyAction == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      MaterialTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.nothingFoundGroup;
      Group nothingFoundGroup = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundGroup == null) {
        break missingId;
      }

      id = R.id.nothingFoundImage;
      ImageView nothingFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundImage == null) {
        break missingId;
      }

      id = R.id.nothingFoundLabel;
      MaterialTextView nothingFoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retryAction;
      MaterialButton retryAction = ViewBindings.findChildViewById(rootView, id);
      if (retryAction == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAllAction;
      MaterialCheckBox selectAllAction = ViewBindings.findChildViewById(rootView, id);
      if (selectAllAction == null) {
        break missingId;
      }

      // Last of the twelve lookups; passing it means every field for the constructor is non-null.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is never looked up and must be a ConstraintLayout, or this cast throws.
      return new FragmentSelectBinding((ConstraintLayout) rootView, applyAction, errorGroup,
          errorLabel, itemsRecycler, nothingFoundGroup, nothingFoundImage, nothingFoundLabel,
          progress, retryAction, searchView, selectAllAction, toolbar);
    }
    // id holds the failed lookup. For example, if nothingFoundImage is absent, the message names
    // it and the six later ids, from nothingFoundLabel to toolbar, are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
