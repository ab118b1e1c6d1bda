/*
 * Wraps the recommendation panel, a LinearLayout holding a graph view, an expand marker image, an
 * expandable details layout and five text views, as final fields. inflate builds the layout and
 * passes its root to bind. bind looks up all eight children by id in a fixed order. It either
 * returns the populated holder or throws, naming the first id it could not find.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.proposal.view.ProposalGraphView;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

public final class ProposalRecommendationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProposalGraphView graphView;

  @NonNull
  public final ImageView ivExpandMarker;

  @NonNull
  public final ExpandableLayout layDetails;

  @NonNull
  public final MaterialTextView tvCompliance;

  @NonNull
  public final MaterialTextView tvFeedback;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvPerfomance;

  @NonNull
  public final MaterialTextView tvScore;

  private ProposalRecommendationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProposalGraphView graphView, @NonNull ImageView ivExpandMarker,
      @NonNull ExpandableLayout layDetails, @NonNull MaterialTextView tvCompliance,
      @NonNull MaterialTextView tvFeedback, @NonNull MaterialTextView tvNoData,
      @NonNull MaterialTextView tvPerfomance, @NonNull MaterialTextView tvScore) {
    this.rootView = rootView;
    this.graphView = graphView;
    this.ivExpandMarker = ivExpandMarker;
    this.layDetails = layDetails;
    this.tvCompliance = tvCompliance;
    this.tvFeedback = tvFeedback;
    this.tvNoData = tvNoData;
    this.tvPerfomance = tvPerfomance;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ProposalRecommendationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalRecommendationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater derive layout params from parent while
    // leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.proposal_recommendation_view, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalRecommendationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run from graph_view to tv_score. A break at any step leaves id holding the one that
    // failed, and no later lookup runs.
    missingId: {
      id = R.id.graph_view;
      ProposalGraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.iv_expand_marker;
      ImageView ivExpandMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMarker == null) {
        break missingId;
      }

      id = R.id.lay_details;
      ExpandableLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.tv_compliance;
      MaterialTextView tvCompliance = ViewBindings.findChildViewById(rootView, id);
      if (tvCompliance == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      MaterialTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_perfomance;
      MaterialTextView tvPerfomance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfomance == null) {
        break missingId;
      }

      id = R.id.tv_score;
      MaterialTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // eight lookups have passed.
      return new ProposalRecommendationViewBinding((LinearLayout) rootView, graphView,
          ivExpandMarker, layDetails, tvCompliance, tvFeedback, tvNoData, tvPerfomance, tvScore);
    }
    // Converts the failing int id into its resource name for the message. For example, a layout
    // lacking tv_no_data throws with a message ending in id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
