/*
 * Holds typed references to the fragment_validation_search_assets root ConstraintLayout and four
 * child views. inflate creates the layout and passes its root to bind, which looks the children up
 * in a fixed order. bind builds the holder only when all four exist and otherwise throws with the
 * first missing id.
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

import com.dalnotec.R;
import com.dalnotec.features.managedasset.view.AssetPropositionSearchView;
import com.dalnotec.uikit.view.SearchToolbar;
import com.dalnotec.uikit.view.StatusView;

public final class FragmentValidationSearchAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchToolbar toolbar;

  @NonNull
  public final RecyclerView validationSearchAssetList;

  /**
   * Shares its class with searchByAction in the validation binding but is looked up under its own
   * id, validationSearchByAction.
   */
  @NonNull
  public final AssetPropositionSearchView validationSearchByAction;

  @NonNull
  public final StatusView validationSearchNoConnectionView;

  private FragmentValidationSearchAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchToolbar toolbar, @NonNull RecyclerView validationSearchAssetList,
      @NonNull AssetPropositionSearchView validationSearchByAction,
      @NonNull StatusView validationSearchNoConnectionView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.validationSearchAssetList = validationSearchAssetList;
    this.validationSearchByAction = validationSearchByAction;
    this.validationSearchNoConnectionView = validationSearchNoConnectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidationSearchAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root. If attachToParent is true, parent must be
   * non-null, since the root is then added through addView.
   */
  @NonNull
  public static FragmentValidationSearchAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_validation_search_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationSearchAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // toolbar is checked first; if it is missing, the remaining three lookups never run and the
    // message reports the toolbar id.
    missingId: {
      id = R.id.toolbar;
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validationSearchAssetList;
      RecyclerView validationSearchAssetList = ViewBindings.findChildViewById(rootView, id);
      if (validationSearchAssetList == null) {
        break missingId;
      }

      id = R.id.validationSearchByAction;
      AssetPropositionSearchView validationSearchByAction = ViewBindings.findChildViewById(rootView, id);
      if (validationSearchByAction == null) {
        break missingId;
      }

      id = R.id.validationSearchNoConnectionView;
      StatusView validationSearchNoConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (validationSearchNoConnectionView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another class fails here even
      // if all four children were found.
      return new FragmentValidationSearchAssetsBinding((ConstraintLayout) rootView, toolbar,
          validationSearchAssetList, validationSearchByAction, validationSearchNoConnectionView);
    }
    // getResourceName maps the stored id to its full resource name, so the failure points to the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
