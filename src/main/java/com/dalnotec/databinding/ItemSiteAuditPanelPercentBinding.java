/*
 * Binds the percent panel layout, a LinearLayoutCompat root with two RatingValueView children: one
 * for not-applicable and one for the rating itself. Both inflate overloads route through bind.
 * bind resolves each child by ID, returns a holder whose final fields point into that view tree,
 * or throws naming the first missing child. Callers keep the returned object to reach the views
 * without further findViewById calls.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;
import com.dalnotec.features.siteaudit.view.RatingValueView;

public final class ItemSiteAuditPanelPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RatingValueView percentNaAction;

  @NonNull
  public final RatingValueView percentRatingAction;

  private ItemSiteAuditPanelPercentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RatingValueView percentNaAction, @NonNull RatingValueView percentRatingAction) {
    this.rootView = rootView;
    this.percentNaAction = percentNaAction;
    this.percentRatingAction = percentRatingAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditPanelPercentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditPanelPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent's type decide the root's
    // layout params without the inflater returning the parent. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_site_audit_panel_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditPanelPercentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // percentNaAction is checked before percentRatingAction, so when both are absent only
      // percentNaAction is reported.
      id = R.id.percentNaAction;
      RatingValueView percentNaAction = ViewBindings.findChildViewById(rootView, id);
      if (percentNaAction == null) {
        break missingId;
      }

      id = R.id.percentRatingAction;
      RatingValueView percentRatingAction = ViewBindings.findChildViewById(rootView, id);
      if (percentRatingAction == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; other root types throw
      // ClassCastException.
      return new ItemSiteAuditPanelPercentBinding((LinearLayoutCompat) rootView, percentNaAction,
          percentRatingAction);
    }
    // The label's block ends only by a break, so reaching this line always means a lookup returned
    // null, and id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
