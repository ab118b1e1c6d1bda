/*
 * Binds the scfeatures_fragment_simple_item_selector layout under a LinearLayout root. The bound
 * views are an apply button, a toggle checkbox, a toggle TextView, a title ConstraintLayout, a
 * title text view, a search view and a RecyclerView. bind looks up all seven IDs in order and
 * throws on the first missing one, and both inflate overloads finish by calling bind. Each
 * reference is kept from that single lookup.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.commonfeatures.R;

public final class ScfeaturesFragmentSimpleItemSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialCheckBox chkToggle;

  /**
   * tvTitle is looked up from rootView, not from layTitle, so the binding does not check that the
   * title text sits in this container.
   */
  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the AppCompat SearchView, not android.widget.SearchView, so a layout using the
   * framework class under this ID fails the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextView tvToggle;

  private ScfeaturesFragmentSimpleItemSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialCheckBox chkToggle,
      @NonNull ConstraintLayout layTitle, @NonNull RecyclerView rv, @NonNull SearchView searchView,
      @NonNull MaterialTextView tvTitle, @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.chkToggle = chkToggle;
    this.layTitle = layTitle;
    this.rv = rv;
    this.searchView = searchView;
    this.tvTitle = tvTitle;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentSimpleItemSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentSimpleItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below does the attaching, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scfeatures_fragment_simple_item_selector, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentSimpleItemSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each required lookup, so the throw below names the view that was not
    // found.
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.chk_toggle;
      MaterialCheckBox chkToggle = ViewBindings.findChildViewById(rootView, id);
      if (chkToggle == null) {
        break missingId;
      }

      id = R.id.lay_title;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Lookup order, not layout order, decides which missing ID is reported; with both
      // search_view and tv_title absent, the message names search_view.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new ScfeaturesFragmentSimpleItemSelectorBinding((LinearLayout) rootView, btnApply,
          chkToggle, layTitle, rv, searchView, tvTitle, tvToggle);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
