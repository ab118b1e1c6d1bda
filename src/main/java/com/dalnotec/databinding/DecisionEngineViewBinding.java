/*
 * Gives typed access to the decision_engine_view layout, whose ConstraintLayout root holds two
 * buttons and two text views. Both inflate methods end in bind, which finds each child by id and
 * builds the binding only when all four exist, so callers never see a null field. A missing view
 * makes bind throw a NullPointerException that carries the missing id's resource name.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class DecisionEngineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeApprove;

  @NonNull
  public final MaterialButton btnDeReject;

  @NonNull
  public final MaterialTextView tvDeRecommendation;

  @NonNull
  public final MaterialTextView tvNoRecommendation;

  private DecisionEngineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeApprove, @NonNull MaterialButton btnDeReject,
      @NonNull MaterialTextView tvDeRecommendation,
      @NonNull MaterialTextView tvNoRecommendation) {
    this.rootView = rootView;
    this.btnDeApprove = btnDeApprove;
    this.btnDeReject = btnDeReject;
    this.tvDeRecommendation = tvDeRecommendation;
    this.tvNoRecommendation = tvNoRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecisionEngineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecisionEngineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // returning the root itself. attachToParent set to true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.decision_engine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecisionEngineViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_de_approve;
      MaterialButton btnDeApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnDeApprove == null) {
        break missingId;
      }

      id = R.id.btn_de_reject;
      MaterialButton btnDeReject = ViewBindings.findChildViewById(rootView, id);
      if (btnDeReject == null) {
        break missingId;
      }

      id = R.id.tv_de_recommendation;
      MaterialTextView tvDeRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_no_recommendation;
      MaterialTextView tvNoRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecommendation == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // on this cast.
      return new DecisionEngineViewBinding((ConstraintLayout) rootView, btnDeApprove, btnDeReject,
          tvDeRecommendation, tvNoRecommendation);
    }
    // id still holds the failed lookup. For example, it holds tv_de_recommendation when both
    // buttons were found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
