/*
 * Builds an expandable recommendation panel and exposes the details layout's child views as public
 * fields for callers to fill. A graph, score, feedback, compliance, amount and a no-data label are
 * found once in the constructor. No data is bound here.
 */
package com.dalnotec.presentation.ui.custom.proposals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.AnimExpandableView.AnimExpandableView;
import com.dalnotec.presentation.ui.custom.ProposalGraphView;

public class ProposalRecommendationView extends AnimExpandableView {

    public View container;

    public ProposalGraphView graphView;
    public TextView textViewScore;
    public TextView textViewFeedback;
    public TextView textViewCompliance;
    public TextView textViewAmount;
    public TextView textViewNoData;

    public ProposalRecommendationView(Context context) {
        this(context, null);
    }

    public ProposalRecommendationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setCollapsedSign(R.drawable.ic_arrow_down_blue);
        setExpandedSign(R.drawable.ic_arrow_up_blue);
        setCollapsedParentBackground(ContextCompat.getColor(getContext(), R.color.light_light_gray));
        setExpandabledParentBackground(ContextCompat.getColor(getContext(), R.color.dark_white));
        setParentView(LayoutInflater.from(context).inflate(R.layout.proposal_project_recommendation_parent_view, null));

        // The details layout is kept in container so findViews can search it directly; no lookup
        // goes through root.
        container = LayoutInflater.from(context).inflate(R.layout.proposal_project_recommendation_view, null);
        findViews(container);
        setDetailsView(container);
    }

    /**
     * Each field is null if the layout lacks the matching id.
     */
    private void findViews(View view) {
        graphView = view.findViewById(R.id.graph_view);
        textViewScore = view.findViewById(R.id.tv_score);
        textViewFeedback = view.findViewById(R.id.tv_feedback);
        textViewCompliance = view.findViewById(R.id.tv_compliance);
        textViewAmount = view.findViewById(R.id.tv_amount);
        textViewNoData = view.findViewById(R.id.tv_no_data);
    }

}
