/*
 * Wraps the details-editing dialog, whose root is a CardView holding a done button, a ListView and
 * a MaterialToolbar. inflate builds that tree and passes it to bind, which finds the three
 * children by ID one after another and throws, naming the first one it cannot find. The
 * constructor is private, so bind is the only way to get an instance, and every field in an
 * instance is non-null.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class DialogEditProposalWorkorderDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ListView detailsList;

  @NonNull
  public final MaterialToolbar toolbar;

  private DialogEditProposalWorkorderDetailsBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnDone, @NonNull ListView detailsList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.detailsList = detailsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProposalWorkorderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProposalWorkorderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView itself, while passing parent
    // still lets the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.dialog_edit_proposal_workorder_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProposalWorkorderDetailsBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds that lookup's ID, which the throw below turns into a
    // readable resource name.
    int id;
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.details_list;
      ListView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      // R.id.toolbar is also used by DialogProposalSelectWorkorderBinding; the lookup only
      // searches under this rootView, so the same ID in another view tree does not interfere.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root throws
      // ClassCastException.
      return new DialogEditProposalWorkorderDetailsBinding((CardView) rootView, btnDone, detailsList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
