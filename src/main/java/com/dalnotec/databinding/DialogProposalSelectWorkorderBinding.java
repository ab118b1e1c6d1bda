/*
 * Binds the workorder-selection dialog: a CardView root holding a MaterialToolbar, a RecyclerView,
 * and an ImageView and MaterialTextView named for an empty state. inflate builds the tree, and
 * bind checks the four IDs in order, building the holder only when all are present and otherwise
 * throwing, naming the first absent one. The holder only stores references, so switching
 * visibility between the list and the empty-state views is up to the caller.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class DialogProposalSelectWorkorderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both empty-state views are required: removing either from the layout makes bind throw, even if
   * the caller never shows them.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvWorkorders;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvEmpty;

  private DialogProposalSelectWorkorderBinding(@NonNull CardView rootView,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvWorkorders,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rvWorkorders = rvWorkorders;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProposalSelectWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProposalSelectWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the CardView itself because attachToRoot is false; when attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_proposal_select_workorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProposalSelectWorkorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_empty is checked first, so a layout missing several views reports iv_empty before any
      // of the others.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_workorders;
      RecyclerView rvWorkorders = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkorders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires a CardView root, the same root type as the details dialog's binding.
      return new DialogProposalSelectWorkorderBinding((CardView) rootView, ivEmpty, rvWorkorders,
          toolbar, tvEmpty);
    }
    // Reached only by a break, with id set to the failed lookup; getResourceName turns that number
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
