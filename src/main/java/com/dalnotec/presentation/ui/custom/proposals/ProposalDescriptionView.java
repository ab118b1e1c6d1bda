/*
 * Shows a proposal as an expandable panel: store, provider with phone, assignee, description, RFP
 * status, and the other proposals in the same RFP. setProposal fills each section from the
 * Proposal and hides a section when its data is missing. invalidateRfp builds the adapter for the
 * other proposals. Tapping one of them reports it through OnProposalItemClickListener.
 * invalidateRfp reads mProposal, so it needs a prior setProposal call.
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
import com.dalnotec.scsdk.domain.models.proposal.Proposal;

import java.util.ArrayList;
import java.util.List;

public class ProposalDescriptionView extends AnimExpandableView {

    private OnProposalItemClickListener mProposalClickListener;

    /**
     * Attached to the phone view at once, and attached again by setProposal when a phone number
     * exists, so either call order works.
     */
    public void setPhoneClickListener(OnClickListener phoneClickListener) {
        mPhoneClickListener = phoneClickListener;
        mPhoneView.setOnClickListener(mPhoneClickListener);
    }

    private OnClickListener mPhoneClickListener;

    private Proposal mProposal;
    private View mPhoneView;

    private ListView mLvProposals;
    private RFPProposalsArrayAdapter mProposalAdapter;

    public void setProposalClickListener(OnProposalItemClickListener proposalClickListener) {
        mProposalClickListener = proposalClickListener;
        // The adapter null check covers clicks before invalidateRfp has created an adapter;
        // invalidateRfp later installs its own click handler.
        mLvProposals.setOnItemClickListener((parent, view, position, id) -> {
            if (mProposalClickListener != null && mProposalAdapter != null) {
                mProposalClickListener.onProposalClick(mProposalAdapter.getItem(position));
            }
        });
    }

    public ProposalDescriptionView(Context context) {
        this(context, null);
    }

    public ProposalDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setCollapsedSign(R.drawable.ic_arrow_down_blue);
        setExpandedSign(R.drawable.ic_arrow_up_blue);
        setCollapsedParentBackground(ContextCompat.getColor(getContext(), R.color.light_light_gray));
        setExpandabledParentBackground(ContextCompat.getColor(getContext(), R.color.dark_white));
        setParentView(LayoutInflater.from(context).inflate(R.layout.proposal_project_description_parent_view, null));
        setDetailsView(LayoutInflater.from(context).inflate(R.layout.proposal_project_description_details_view, null));

        // Both views are looked up in the inherited root, which the details layout set just above
        // must already contain.
        mPhoneView = root.findViewById(R.id.btn_provider_phone);
        mLvProposals = (ListView) root.findViewById(R.id.lv_proposals);
    }

    public Proposal getProposal() {
        return mProposal;
    }

    public void setProposal(Proposal proposal) {
        mProposal = proposal;

        View view = root.findViewById(R.id.ll_store);
        if (mProposal.getStore() == null) {
            view.setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) root.findViewById(R.id.tv_store_name);
            textView.setText(mProposal.getStore().getName());
            textView = (TextView) root.findViewById(R.id.tv_store_address);
            String str = mProposal.getStore().getShortAddressWithoutZip();
            if (TextUtils.isEmpty(str)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(str);
            }
            textView = (TextView) root.findViewById(R.id.tv_store_city);
            str = mProposal.getStore().getCityStateZip();
            if (TextUtils.isEmpty(str)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(str);
            }
        }

        view = root.findViewById(R.id.ll_provider);
        if (mProposal.getProvider() == null) {
            view.setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) root.findViewById(R.id.tv_provider_name);
            String str = mProposal.getProvider().getName();
            // An address goes on a second line, e.g. name "Acme" and address "1 Main St" give
            // "Acme\n1 Main St".
            if (!TextUtils.isEmpty(mProposal.getProvider().getAddress())) {
                str += "\n" + mProposal.getProvider().getAddress();
            }
            textView.setText(str);
            str = mProposal.getProvider().getPhone();
            if (TextUtils.isEmpty(str)) {
                mPhoneView.setVisibility(View.GONE);
            } else {
                textView = (TextView) root.findViewById(R.id.tv_phone);
                textView.setText(str);
                mPhoneView.setOnClickListener(mPhoneClickListener);
            }
        }
        view = root.findViewById(R.id.ll_assigne);
        // Unlike the store and provider sections, this one is set back to VISIBLE whenever a name
        // is present.
        if (TextUtils.isEmpty(mProposal.getAssignedToName())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            TextView textView = (TextView) root.findViewById(R.id.tv_assigne);
            textView.setText(mProposal.getAssignedToName());
        }
        TextView textView = (TextView) root.findViewById(R.id.tv_description);
        textView.setText(mProposal.getDescription());
        // Hidden when there is no RFP or its status string is empty; a present RFP is expected to
        // have a non-null status.
        if (mProposal.getRfp() == null || mProposal.getRfp().getStatus().isEmpty()) {
            view = root.findViewById(R.id.ll_rfp_status);
            view.setVisibility(View.GONE);
        } else {
            textView = (TextView) root.findViewById(R.id.tv_rfp_status);
            textView.setText(mProposal.getRfp().getStatus());
        }
        mLvProposals = (ListView) root.findViewById(R.id.lv_proposals);
        view = root.findViewById(R.id.ll_rfp_proposals);
        // Hidden by default and shown only when proposals other than this one remain in the RFP.
        view.setVisibility(View.GONE);
        if (mProposal.getRfp() != null && !mProposal.getRfp().getProposalList().isEmpty()) {
            // Removes this proposal from the RFP's own list in place, relying on Proposal
            // equality. Anyone holding that list afterwards sees it without this proposal. For
            // example, an RFP with 3 proposals shows 2 here; with only this one the list empties
            // and the section stays hidden.
            mProposal.getRfp().getProposalList().remove(mProposal);
            if (mProposal.getRfp().getProposalList().size() != 0) {
                view = root.findViewById(R.id.ll_rfp_proposals);
                view.setVisibility(View.VISIBLE);
                invalidateRfp();
            }
        }
    }

    /**
     * Rebinds the list to the RFP's current proposal list, which setProposal has already stripped
     * of this proposal, or to an empty list when there is no RFP. A new adapter is created on each
     * call.
     */
    public void invalidateRfp() {
        List<Proposal> list = new ArrayList<>();
        if (mProposal.getRfp() != null) {
            list = mProposal.getRfp().getProposalList();
        }
        mProposalAdapter = new RFPProposalsArrayAdapter(getContext(), R.layout.proposal_rfp_proposal_list_item, list);
        mLvProposals.setAdapter(mProposalAdapter);
        mLvProposals.setOnItemClickListener((parent, view, position, id) -> {
            if (mProposalClickListener != null) {
                mProposalClickListener.onProposalClick(mProposalAdapter.getItem(position));
            }
        });
    }

}
