/*
 * Binds the item_budget_insight layout, a ConstraintLayout with a Barrier and three
 * MaterialTextView labels for title, value and status, to typed fields. Callers inflate it,
 * optionally attaching it to a parent, or pass an existing root to bind; bind looks up each of the
 * four children by id in order and either returns the binding or throws naming the first missing
 * one. The root stays private and is reached through getRoot.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemBudgetInsightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is treated like any other child: bind requires it, so a layout lacking the barrier
   * id fails even though the three labels are present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView statusLabel;

  @NonNull
  public final MaterialTextView titleLabel;

  @NonNull
  public final MaterialTextView valueLabel;

  private ItemBudgetInsightBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialTextView statusLabel, @NonNull MaterialTextView titleLabel,
      @NonNull MaterialTextView valueLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.statusLabel = statusLabel;
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_budget_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetInsightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The Barrier is looked up first, then statusLabel, titleLabel and valueLabel; break leaves id
    // on the first one that returned null and skips the return.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      MaterialTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      MaterialTextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // Built only after all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemBudgetInsightBinding((ConstraintLayout) rootView, barrier, statusLabel,
          titleLabel, valueLabel);
    }
    // The integer id is mapped back to its resource name so the exception text names the missing
    // view, e.g. one ending in id/valueLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
