/*
 * Binds fragment_workorders_proposals, whose ConstraintLayout root contains a call button, a
 * CardView, an ExpandableLayout, tabs, a toolbar, two text views and a ViewPager2. The inflate
 * overloads delegate to bind. bind resolves eight child ids in fixed order and builds the binding
 * only when all are present; otherwise it throws, naming the first missing id. Callers then read
 * the views through the public final fields.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

public final class FragmentWorkordersProposalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final CardView layStoreInfo;

  /**
   * ExpandableLayout is a class from this app's own ui.custom package; bind only requires that the
   * view with lay_store_notes be assignable to it.
   */
  @NonNull
  public final ExpandableLayout layStoreNotes;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvNotes;

  @NonNull
  public final MaterialTextView tvStore;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentWorkordersProposalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCall, @NonNull CardView layStoreInfo,
      @NonNull ExpandableLayout layStoreNotes, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvNotes,
      @NonNull MaterialTextView tvStore, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.layStoreInfo = layStoreInfo;
    this.layStoreNotes = layStoreNotes;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvNotes = tvNotes;
    this.tvStore = tvStore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkordersProposalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkordersProposalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with true, inflate would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_workorders_proposals, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkordersProposalsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any null breaks straight to the error path with
    // id left at the failing lookup.
    missingId: {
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
      ExpandableLayout layStoreNotes = ViewBindings.findChildViewById(rootView, id);
      if (layStoreNotes == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Lookups search only under rootView, so the same id used elsewhere in the window does not
      // affect the result.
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentWorkordersProposalsBinding((ConstraintLayout) rootView, btnCall,
          layStoreInfo, layStoreNotes, tabs, toolbar, tvNotes, tvStore, viewPager);
    }
    // Resolves the failing id to its resource name so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
