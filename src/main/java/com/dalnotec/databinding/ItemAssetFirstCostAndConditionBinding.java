/*
 * Binds item_asset_first_cost_and_condition, a LinearLayoutCompat section with a title and five
 * TwoRowView entries for age, condition, life, original cost and spend. inflate creates the layout
 * and defers to bind. bind resolves the six ids in a fixed order and either returns a holder with
 * every field set or throws naming the first missing id.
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

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.scui.custom.TwoRowView;

public final class ItemAssetFirstCostAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TwoRowView age;

  @NonNull
  public final TwoRowView condition;

  @NonNull
  public final TwoRowView life;

  /**
   * The field name is the camel-case form of the layout id original_cost, which bind looks up.
   */
  @NonNull
  public final TwoRowView originalCost;

  @NonNull
  public final TwoRowView spend;

  @NonNull
  public final MaterialTextView title;

  private ItemAssetFirstCostAndConditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TwoRowView age, @NonNull TwoRowView condition, @NonNull TwoRowView life,
      @NonNull TwoRowView originalCost, @NonNull TwoRowView spend,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.age = age;
    this.condition = condition;
    this.life = life;
    this.originalCost = originalCost;
    this.spend = spend;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFirstCostAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFirstCostAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The addView below attaches on request
    // and then needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_asset_first_cost_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFirstCostAndConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup breaks out with id still set to it. For example, if original_cost is
    // missing, the lookups for spend and title are skipped, and the exception message ends in the
    // resource name id/original_cost.
    missingId: {
      id = R.id.age;
      TwoRowView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.condition;
      TwoRowView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.life;
      TwoRowView life = ViewBindings.findChildViewById(rootView, id);
      if (life == null) {
        break missingId;
      }

      id = R.id.original_cost;
      TwoRowView originalCost = ViewBindings.findChildViewById(rootView, id);
      if (originalCost == null) {
        break missingId;
      }

      id = R.id.spend;
      TwoRowView spend = ViewBindings.findChildViewById(rootView, id);
      if (spend == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemAssetFirstCostAndConditionBinding((LinearLayoutCompat) rootView, age, condition,
          life, originalCost, spend, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
