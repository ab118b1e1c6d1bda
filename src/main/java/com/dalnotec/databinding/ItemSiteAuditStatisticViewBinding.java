/*
 * Binds the statistic view item, a CardView root wrapping one StatisticItemView child. The root is
 * exposed twice: through getRoot() and through the layCheckItems field, which is the same CardView
 * object. bind looks up only the StatisticItemView by ID and either returns the holder or throws
 * with that child's resource name.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;
import com.dalnotec.features.siteaudit.view.StatisticItemView;

public final class ItemSiteAuditStatisticViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field refers to the same CardView as rootView, so changes made through either reference
   * act on one view.
   */
  @NonNull
  public final CardView layCheckItems;

  @NonNull
  public final StatisticItemView statisticItemView;

  private ItemSiteAuditStatisticViewBinding(@NonNull CardView rootView,
      @NonNull CardView layCheckItems, @NonNull StatisticItemView statisticItemView) {
    this.rootView = rootView;
    this.layCheckItems = layCheckItems;
    this.statisticItemView = statisticItemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditStatisticViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached card without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditStatisticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself reaches bind. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_site_audit_statistic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditStatisticViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root is not searched for by ID, because findChildViewById looks only among the
      // children. layCheckItems is taken by casting the root, and a root that is not a CardView
      // throws ClassCastException.
      CardView layCheckItems = (CardView) rootView;

      // The StatisticItemView is the single child lookup, so it is the only ID this method can
      // report as missing.
      id = R.id.statisticItemView;
      StatisticItemView statisticItemView = ViewBindings.findChildViewById(rootView, id);
      if (statisticItemView == null) {
        break missingId;
      }

      // Passing the same cast root twice is what makes rootView and layCheckItems identical.
      return new ItemSiteAuditStatisticViewBinding((CardView) rootView, layCheckItems,
          statisticItemView);
    }
    // If the lookup fails, id is R.id.statisticItemView, and the message ends with a name of the
    // form package:id/statisticItemView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
