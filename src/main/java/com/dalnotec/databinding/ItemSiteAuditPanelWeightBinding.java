/*
 * Binds the weight panel layout: a LinearLayoutCompat root with four RatingValueView children for
 * fail, good, great and not-applicable. Both inflate overloads end in bind. bind looks up the four
 * children by ID in a fixed order and either builds the holder with all of them or throws with the
 * resource name of the first one not found. Every field is final and non-null after construction,
 * so callers can use any of the four views without null checks.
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

public final class ItemSiteAuditPanelWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RatingValueView weightFailAction;

  @NonNull
  public final RatingValueView weightGoodAction;

  @NonNull
  public final RatingValueView weightGreatAction;

  @NonNull
  public final RatingValueView weightNaAction;

  /**
   * Parameter order must match the argument order in bind. All four children share one type, so a
   * swapped pair would still compile and would silently map a choice to the wrong view.
   */
  private ItemSiteAuditPanelWeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RatingValueView weightFailAction, @NonNull RatingValueView weightGoodAction,
      @NonNull RatingValueView weightGreatAction, @NonNull RatingValueView weightNaAction) {
    this.rootView = rootView;
    this.weightFailAction = weightFailAction;
    this.weightGoodAction = weightGoodAction;
    this.weightGreatAction = weightGreatAction;
    this.weightNaAction = weightNaAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditPanelWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditPanelWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false guarantees bind gets the layout root; attaching is done by hand
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_site_audit_panel_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditPanelWeightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Order is fail, good, great, N/A. For example, if both good and great are absent, the
      // lookup stops at good and great is never searched.
      id = R.id.weightFailAction;
      RatingValueView weightFailAction = ViewBindings.findChildViewById(rootView, id);
      if (weightFailAction == null) {
        break missingId;
      }

      id = R.id.weightGoodAction;
      RatingValueView weightGoodAction = ViewBindings.findChildViewById(rootView, id);
      if (weightGoodAction == null) {
        break missingId;
      }

      id = R.id.weightGreatAction;
      RatingValueView weightGreatAction = ViewBindings.findChildViewById(rootView, id);
      if (weightGreatAction == null) {
        break missingId;
      }

      id = R.id.weightNaAction;
      RatingValueView weightNaAction = ViewBindings.findChildViewById(rootView, id);
      if (weightNaAction == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ItemSiteAuditPanelWeightBinding((LinearLayoutCompat) rootView, weightFailAction,
          weightGoodAction, weightGreatAction, weightNaAction);
    }
    // At this point id is the first ID whose lookup returned null, and its resource name goes into
    // the exception message, such as package:id/weightGreatAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
