/*
 * Binds the show-more item layout, a CardView root with one required ImageView child exposed as
 * arrow. Both inflate overloads route into bind. bind looks up the arrow by ID and either returns
 * a holder for it or throws with the child's resource name. Callers reach the card through
 * getRoot() and the image through the arrow field.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;

public final class ItemSiteAuditShowMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  private ItemSiteAuditShowMoreBinding(@NonNull CardView rootView, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card rather than the parent; manual
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_site_audit_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditShowMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The arrow is the only required child, so a layout without it makes every bind call throw.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new ItemSiteAuditShowMoreBinding((CardView) rootView, arrow);
    }
    // If the arrow is absent, id still holds R.id.arrow, and the message ends with its resource
    // name, for example package:id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
