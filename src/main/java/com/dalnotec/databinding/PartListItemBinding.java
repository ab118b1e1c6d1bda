/*
 * Binds the part_list_item layout, a LinearLayout root holding four MaterialTextViews. inflate
 * creates the row, with or without a parent, and delegates to bind. bind resolves the four ids in
 * order and throws, naming the first one that is absent.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class PartListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvPartNumber;

  @NonNull
  public final MaterialTextView tvRefrigerantTracking;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUpcCode;

  /**
   * Private; bind calls it only after all four text views have been found.
   */
  private PartListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvPartNumber,
      @NonNull MaterialTextView tvRefrigerantTracking, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUpcCode) {
    this.rootView = rootView;
    this.tvPartNumber = tvPartNumber;
    this.tvRefrigerantTracking = tvRefrigerantTracking;
    this.tvTitle = tvTitle;
    this.tvUpcCode = tvUpcCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the row comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.part_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup uses an R.id constant, so renaming an id in the layout needs the matching
      // constant here, or bind breaks out at that step.
      id = R.id.tvPartNumber;
      MaterialTextView tvPartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNumber == null) {
        break missingId;
      }

      id = R.id.tvRefrigerantTracking;
      MaterialTextView tvRefrigerantTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrigerantTracking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Matched by R.id.tvTitle, unlike NoteSectionListItemBinding, whose field of the same name
      // is its root and needs no lookup.
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpcCode;
      MaterialTextView tvUpcCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcCode == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new PartListItemBinding((LinearLayout) rootView, tvPartNumber,
          tvRefrigerantTracking, tvTitle, tvUpcCode);
    }
    // If tvRefrigerantTracking and tvUpcCode are both absent, the first lookup passes and the
    // second breaks, so only tvRefrigerantTracking is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
