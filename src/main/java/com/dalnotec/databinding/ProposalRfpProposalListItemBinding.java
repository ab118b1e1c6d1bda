/*
 * Wraps a list item whose whole layout is a single MaterialButton. The root and btnProposal are
 * the same object, so bind needs no id lookup.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class ProposalRfpProposalListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnProposal;

  private ProposalRfpProposalListItemBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnProposal) {
    this.rootView = rootView;
    this.btnProposal = btnProposal;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalRfpProposalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalRfpProposalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the button stays unattached until addView runs below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.proposal_rfp_proposal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException whose message is rootView when given null. It throws
   * ClassCastException if the view is not a MaterialButton.
   */
  @NonNull
  public static ProposalRfpProposalListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton btnProposal = (MaterialButton) rootView;

    return new ProposalRfpProposalListItemBinding((MaterialButton) rootView, btnProposal);
  }
}
