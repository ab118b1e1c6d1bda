/*
 * Turns the expandable row into a view of a proposal's attachments: the header holds a title with
 * the attachment count, and the details area holds a grid. The constructor sets the icons, colours
 * and inflated layouts after the base class has built its view tree. setProposal installs an
 * expand/collapse listener that creates a grid adapter on each expand and removes it on each
 * collapse. Taps on grid items go to the caller's OnProposalItemClick with the proposal and the
 * tapped attachment.
 */
package com.dalnotec.presentation.ui.custom.proposals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnotec.R;
import com.dalnotec.presentation.adapters.proposals.AttachmentProposalAdapter;
import com.dalnotec.presentation.ui.custom.AnimExpandableView.AnimExpandableView;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;

public class ProposalAttachmentsView extends AnimExpandableView {

    private TextView mTvTitle;
    private View mAttachmentsView;
    GridView mAttachmentsGrid;
    AttachmentProposalAdapter mAdapter;

    public ProposalAttachmentsView(Context context) {
        this(context, null);
    }

    /**
     * Runs after the base constructor has applied any XML attributes, so these values override
     * them. The views are looked up through root because the layouts just inflated were added
     * inside it.
     */
    public ProposalAttachmentsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setCollapsedSign(R.drawable.ic_arrow_down_blue);
        setExpandedSign(R.drawable.ic_arrow_up_blue);
        setCollapsedParentBackground(ContextCompat.getColor(getContext(), R.color.light_light_gray));
        setExpandabledParentBackground(ContextCompat.getColor(getContext(), R.color.dark_white));
        
        setParentView(LayoutInflater.from(context).inflate(R.layout.proposal_attachments_parent_view, null));
        setDetailsView(LayoutInflater.from(context).inflate(R.layout.proposal_attachments_details_view, null));

        mTvTitle = root.findViewById(R.id.text);
        mAttachmentsGrid = root.findViewById(R.id.grid_attachments);
        mAttachmentsView = root.findViewById(R.id.ll_attachments);
    }

    public void setProposal(Proposal proposal, OnProposalItemClick click) {
        // Example: a list of three attachments gives the Attachments string followed by " (3)"; a
        // null list counts as 0.
        int attachmentCount = proposal.getAttachmentList() != null ? proposal.getAttachmentList().size() : 0;
        String attachments = getContext().getString(R.string.Attachments) + " (" + attachmentCount + ")";

        mTvTitle.setText(attachments);
        // With no attachments the listener is removed, so expanding does not create an
        // adapter.
        if (proposal.getAttachmentList() == null || proposal.getAttachmentList().size() == 0) {
            mAttachmentsView.setVisibility(View.GONE);
            setOnExpandCollapseListener(null);
        } else {
            mAttachmentsView.setVisibility(View.VISIBLE);
            // A single attachment uses one column; two or more use two.
            if (proposal.getAttachmentList().size() == 1) {
                mAttachmentsGrid.setNumColumns(1);
            } else {
                mAttachmentsGrid.setNumColumns(2);
            }
            setOnExpandCollapseListener(new OnExpandCollapseListener() {

                @Override
                public void onExpand() {
                    // A new adapter is made on every expand, so its items come from the proposal
                    // passed to the latest setProposal call.
                    mAdapter = new AttachmentProposalAdapter(getContext(), proposal.getAttachmentList());
                    mAttachmentsGrid.setAdapter(mAdapter);
                    mAttachmentsGrid.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                        Attachment attachment = mAdapter.getItem(position);
                        click.onProposalItemClick(proposal, attachment);
                    });
                }

                @Override
                public void onCollapse() {
                    // Stops the adapter's loading, then detaches the adapter and the item listener
                    // so the collapsed grid holds nothing.
                    mAdapter.stopLoad();
                    mAttachmentsGrid.setAdapter(null);
                    mAttachmentsGrid.setOnItemClickListener(null);
                }
            });
        }
    }

    /**
     * Implemented by the caller to react to a tapped attachment.
     */
    public interface OnProposalItemClick {
        void onProposalItemClick(Proposal proposal, Attachment attachment);
    }
}
