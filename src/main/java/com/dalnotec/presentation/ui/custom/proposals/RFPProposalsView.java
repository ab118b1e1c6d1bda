/*
 * Shows an RFP as an expandable panel with a one-line summary of its status and number, and, when
 * present, a list of its proposals. setRFP builds the summary, then either hides the details area
 * or binds the proposals to a new adapter. Tapping a proposal reports it through
 * OnProposalItemClickListener. mLvProposals is first assigned in setRFP, so
 * setProposalClickListener needs a prior setRFP call.
 */
package com.dalnotec.presentation.ui.custom.proposals;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnotec.R;
import com.dalnotec.presentation.adapters.proposals.RFPProposalsArrayAdapter;
import com.dalnotec.presentation.ui.custom.AnimExpandableView.AnimExpandableView;
import com.dalnotec.scsdk.domain.models.proposal.RFP;

public class RFPProposalsView extends AnimExpandableView {

    private OnProposalItemClickListener mProposalClickListener;

    private ListView mLvProposals;
    private RFPProposalsArrayAdapter mProposalAdapter;

    public void setProposalClickListener(OnProposalItemClickListener proposalClickListener) {
        mProposalClickListener = proposalClickListener;
        // The adapter null check covers a list that has no proposals bound yet; setRFP later
        // installs its own click handler.
        mLvProposals.setOnItemClickListener((parent, view, position, id) -> {
            if (mProposalClickListener != null && mProposalAdapter != null) {
                mProposalClickListener.onProposalClick(mProposalAdapter.getItem(position));
            }
        });
    }

    public RFPProposalsView(Context context) {
        this(context, null);
    }

    public RFPProposalsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCollapsedSign(R.drawable.ic_arrow_down_blue);
        setExpandedSign(R.drawable.ic_arrow_up_blue);
        // Both backgrounds are transparent, so expanding or collapsing changes only the sign, not
        // the header color.
        setCollapsedParentBackground(ContextCompat.getColor(getContext(), android.R.color.transparent));
        setExpandabledParentBackground(ContextCompat.getColor(getContext(), android.R.color.transparent));
        setParentView(LayoutInflater.from(context).inflate(R.layout.rfp_proposals_parent_view, null));
        setDetailsView(LayoutInflater.from(context).inflate(R.layout.rfp_proposals_details_view, null));
    }

    public void setRFP(RFP rfp) {
        // A null RFP leaves whatever an earlier call displayed.
        if (rfp == null) {
            return;
        }
        String summary = "";
        if (!TextUtils.isEmpty(rfp.getStatus())) {
            summary = getContext().getString(R.string.Status) + ": " + rfp.getStatus();
        }
        // The separator is added only when a status part exists. With status "Open" and number 42
        // the text is the Status string, ": Open | ", the RFP_num string, a space and 42. Without
        // a status it starts at the RFP_num string.
        summary += (summary.length() == 0 ? "" : " | ") + getContext().getString(R.string.RFP_num) + " " + rfp.getNumber();
        TextView summaryView = (TextView) root.findViewById(android.R.id.summary);
        summaryView.setText(summary);
        mLvProposals = (ListView) root.findViewById(android.R.id.list);
        // With a null or empty list the details area is hidden and no adapter is built, so any
        // adapter from an earlier call stays on the hidden list.
        if (rfp.getProposalList() == null || rfp.getProposalList().size() == 0) {
            root.findViewById(R.id.rfp_details).setVisibility(View.GONE);
            return;
        }
        root.findViewById(R.id.rfp_details).setVisibility(View.VISIBLE);
        mProposalAdapter = new RFPProposalsArrayAdapter(getContext(), R.layout.rfp_proposal_list_item, rfp.getProposalList());
        mLvProposals.setAdapter(mProposalAdapter);
        mLvProposals.setOnItemClickListener((parent, view, position, id) -> {
            if (mProposalClickListener != null) {
                mProposalClickListener.onProposalClick(mProposalAdapter.getItem(position));
            }
        });
    }

}
