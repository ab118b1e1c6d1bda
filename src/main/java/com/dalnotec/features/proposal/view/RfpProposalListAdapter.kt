/*
 * Displays RFP proposals as a list of buttons, each showing the proposal number with an icon and
 * tint picked from its status, and reports taps through onItemClick. As a ListAdapter it diffs
 * each submitted list with DIFF_CALLBACK: rows match by id and rebind when the proposals are not
 * equal. The click handler reads the item from the adapter's current list at tap time rather than
 * keeping the one that was bound.
 */
package com.dalnotec.features.proposal.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ProposalRfpProposalListItemBinding
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import com.dalnotec.scsdk.domain.models.proposal.RfpProposal

class RfpProposalListAdapter(
    private val onItemClick: (RfpProposal) -> Unit
): ListAdapter<RfpProposal, RfpProposalListAdapter.Holder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ProposalRfpProposalListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class Holder(
        private val binding: ProposalRfpProposalListItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolved on every access from the holder's current position, so it must only be read
         * after checking that position is not NO_POSITION, as the click listener does.
         */
        val item: RfpProposal
            get() = getItem(bindingAdapterPosition)

        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(item)
            }
        }

        fun bind(item: RfpProposal) = with(binding) {
            val ctx = root.context
            btnProposal.text = item.number

            // Status matching ignores case, so "approved" and "APPROVED" both get the approve icon
            // and green tint; a status matching none of the three labels falls through to the
            // default icon and primary tint.
            when {
                item.status.equals(ProposalStatusType.APPROVED.label, true) -> {
                    btnProposal.setIconResource(R.drawable.ic_approve)
                    btnProposal.backgroundTintList = ctx.getColorStateList(R.color.colorGreen)
                }
                item.status.equals(ProposalStatusType.REJECTED.label, true) -> {
                    btnProposal.setIconResource(R.drawable.ic_reject)
                    btnProposal.backgroundTintList = ctx.getColorStateList(R.color.error)
                }
                item.status.equals(ProposalStatusType.ON_HOLD.label, true) -> {
                    btnProposal.setIconResource(R.drawable.ic_on_hold)
                    btnProposal.backgroundTintList = ctx.getColorStateList(R.color.proposal_status_onhold)
                }
                else -> {
                    btnProposal.setIconResource(R.drawable.ic_more_blue)
                    btnProposal.backgroundTintList = ctx.getColorStateList(R.color.primary)
                }
            }
        }
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RfpProposal>() {

            override fun areItemsTheSame(oldItem: RfpProposal, newItem: RfpProposal): Boolean {
                return oldItem.id == newItem.id
            }

            // DiffUtil calls this only for pairs whose ids already matched; a false result makes
            // that row rebind.
            override fun areContentsTheSame(oldItem: RfpProposal, newItem: RfpProposal): Boolean {
                return oldItem == newItem
            }
        }
    }
}
