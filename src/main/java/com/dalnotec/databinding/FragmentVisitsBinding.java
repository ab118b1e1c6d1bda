/*
 * Holds typed references to the views of the fragment_visits layout: a RecyclerView, two
 * MaterialTextViews and a SwipyRefreshLayout. Either inflate overload creates the view tree and
 * passes its root to bind. bind can also be called directly on a view inflated elsewhere. A
 * binding is built only when all four children are found, and every field is final, so a held
 * instance never carries a null view.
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

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activitiesList;

  @NonNull
  public final MaterialTextView checkoutHasResponse;

  @NonNull
  public final MaterialTextView emptyView;

  @NonNull
  public final SwipyRefreshLayout laySwipe;

  private FragmentVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activitiesList, @NonNull MaterialTextView checkoutHasResponse,
      @NonNull MaterialTextView emptyView, @NonNull SwipyRefreshLayout laySwipe) {
    this.rootView = rootView;
    this.activitiesList = activitiesList;
    this.checkoutHasResponse = checkoutHasResponse;
    this.emptyView = emptyView;
    this.laySwipe = laySwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false so the inflater can build the root's layout
    // params from it without adding the root; the add, if any, happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. For
    // example, if checkoutHasResponse is absent, id holds R.id.checkoutHasResponse, and emptyView
    // and laySwipe are never searched for.
    missingId: {
      id = R.id.activitiesList;
      RecyclerView activitiesList = ViewBindings.findChildViewById(rootView, id);
      if (activitiesList == null) {
        break missingId;
      }

      id = R.id.checkoutHasResponse;
      MaterialTextView checkoutHasResponse = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHasResponse == null) {
        break missingId;
      }

      id = R.id.emptyView;
      MaterialTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipyRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentVisitsBinding((ConstraintLayout) rootView, activitiesList,
          checkoutHasResponse, emptyView, laySwipe);
    }
    // Reached only through a break; the missing id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
