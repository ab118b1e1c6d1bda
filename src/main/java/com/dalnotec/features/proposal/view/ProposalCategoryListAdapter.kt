/*
 * Binds each ProposalCategory to a row whose custom view renders the category. ListAdapter diffs
 * each newly submitted list against the current one with DIFF_CALLBACK. It matches rows by id and
 * rebinds a row only when its old and new categories are not equal.
 */
package com.dalnotec.features.proposal.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ProposalCategoryListItemBinding
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory

/**
 * Amount categories of a proposal, one expandable row each (name, currency, total, and its
 * details and questions when expanded).
 */
class ProposalCategoryListAdapter : ListAdapter<ProposalCategory, ProposalCategoryListAdapter.Holder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding = ProposalCategoryListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class Holder(
        private val binding: ProposalCategoryListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProposalCategory) {
            binding.aevCategory.category = item
        }
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProposalCategory>() {

            // Rows keep their identity by id alone, so a category with a new id is treated as a
            // removal plus an insertion.
            override fun areItemsTheSame(oldItem: ProposalCategory, newItem: ProposalCategory): Boolean =
                oldItem.id == newItem.id

            // This uses ProposalCategory's equals. A row with the same id whose category compares
            // unequal is rebound in place.
            override fun areContentsTheSame(oldItem: ProposalCategory, newItem: ProposalCategory): Boolean =
                oldItem == newItem
        }
    }
}
