/*
 * Binds the pass/fail panel layout: a LinearLayoutCompat root with three RatingValueView children
 * for the checked, fail and not-applicable choices. Both inflate overloads end in bind. bind finds
 * each child by ID in a fixed order and builds the holder only when all three exist; otherwise it
 * throws with the resource name of the first absent one. The public fields are final, so swapping
 * a child view means building a new binding from a fresh bind call.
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

public final class ItemSiteAuditPanelPassFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RatingValueView passCheckedAction;

  @NonNull
  public final RatingValueView passFailAction;

  @NonNull
  public final RatingValueView passNaAction;

  private ItemSiteAuditPanelPassFailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RatingValueView passCheckedAction, @NonNull RatingValueView passFailAction,
      @NonNull RatingValueView passNaAction) {
    this.rootView = rootView;
    this.passCheckedAction = passCheckedAction;
    this.passFailAction = passFailAction;
    this.passNaAction = passNaAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditPanelPassFailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent, so any layout params it later needs must come from
    // whoever adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditPanelPassFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The view is added manually only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_site_audit_panel_pass_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditPanelPassFailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order: checked, then fail, then N/A. If passFailAction is absent,
      // passNaAction is never searched for.
      id = R.id.passCheckedAction;
      RatingValueView passCheckedAction = ViewBindings.findChildViewById(rootView, id);
      if (passCheckedAction == null) {
        break missingId;
      }

      id = R.id.passFailAction;
      RatingValueView passFailAction = ViewBindings.findChildViewById(rootView, id);
      if (passFailAction == null) {
        break missingId;
      }

      id = R.id.passNaAction;
      RatingValueView passNaAction = ViewBindings.findChildViewById(rootView, id);
      if (passNaAction == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a layout whose top element has another type
      // fails here with ClassCastException.
      return new ItemSiteAuditPanelPassFailBinding((LinearLayoutCompat) rootView, passCheckedAction,
          passFailAction, passNaAction);
    }
    // getResourceName turns the stored integer ID into a readable name, so the exception points at
    // the layout entry to repair, for example package:id/passNaAction when only that child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
