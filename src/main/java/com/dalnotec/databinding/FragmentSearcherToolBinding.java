/*
 * Wraps the fragment_searcher_tool layout in a holder that exposes nine views as typed fields: a
 * button, a text field, a radio group, five radio buttons and a toolbar. inflate builds the tree
 * from the layout and forwards it to bind, and bind can also be called on a root made elsewhere.
 * bind searches for all nine views under the root in a fixed order. It either returns a holder
 * with every field set or throws on the first view that is absent, so callers never get a partly
 * filled holder.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dalnotec.R;

public final class FragmentSearcherToolBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MaterialRadioButton rbLocationKeyword;

  @NonNull
  public final MaterialRadioButton rbProposalNumber;

  @NonNull
  public final MaterialRadioButton rbPurchaseNumber;

  @NonNull
  public final MaterialRadioButton rbTrackingNumber;

  @NonNull
  public final MaterialRadioButton rbWorkorderNumber;

  /**
   * Found by its own id under the root, separately from the five radio buttons, so this field and
   * the buttons are independent lookups into the same tree.
   */
  @NonNull
  public final RadioGroup rgSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSearcherToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull EditText etSearch,
      @NonNull MaterialRadioButton rbLocationKeyword,
      @NonNull MaterialRadioButton rbProposalNumber,
      @NonNull MaterialRadioButton rbPurchaseNumber,
      @NonNull MaterialRadioButton rbTrackingNumber,
      @NonNull MaterialRadioButton rbWorkorderNumber, @NonNull RadioGroup rgSearch,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etSearch = etSearch;
    this.rbLocationKeyword = rbLocationKeyword;
    this.rbProposalNumber = rbProposalNumber;
    this.rbPurchaseNumber = rbPurchaseNumber;
    this.rbTrackingNumber = rbTrackingNumber;
    this.rbWorkorderNumber = rbWorkorderNumber;
    this.rgSearch = rgSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearcherToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearcherToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while keeping parent lets the inflater use parent only for the root's layout
    // params. The addView below does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_searcher_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearcherToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Each radio button is searched under the whole root rather than under rg_search, so a
      // button placed outside the group would still be found.
      id = R.id.rb_location_keyword;
      MaterialRadioButton rbLocationKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rbLocationKeyword == null) {
        break missingId;
      }

      id = R.id.rb_proposal_number;
      MaterialRadioButton rbProposalNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbProposalNumber == null) {
        break missingId;
      }

      id = R.id.rb_purchase_number;
      MaterialRadioButton rbPurchaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbPurchaseNumber == null) {
        break missingId;
      }

      id = R.id.rb_tracking_number;
      MaterialRadioButton rbTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbTrackingNumber == null) {
        break missingId;
      }

      id = R.id.rb_workorder_number;
      MaterialRadioButton rbWorkorderNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbWorkorderNumber == null) {
        break missingId;
      }

      id = R.id.rg_search;
      RadioGroup rgSearch = ViewBindings.findChildViewById(rootView, id);
      if (rgSearch == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all nine ids resolved.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSearcherToolBinding((ConstraintLayout) rootView, btnDone, etSearch,
          rbLocationKeyword, rbProposalNumber, rbPurchaseNumber, rbTrackingNumber,
          rbWorkorderNumber, rgSearch, toolbar);
    }
    // id still holds the failed lookup. For example, if rb_purchase_number is missing, the message
    // names it and rb_tracking_number, rg_search and toolbar are not checked. getResourceName
    // returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
