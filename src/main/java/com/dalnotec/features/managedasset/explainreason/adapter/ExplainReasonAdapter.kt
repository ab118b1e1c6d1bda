/*
 * Shows reasons as checkable rows and reports a tapped reason through onClick. Selection is not
 * changed here: a row shows isSelected as given and changes only when a list with updated items is
 * submitted.
 */
package com.dalnotec.features.managedasset.explainreason.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemExplainReasonBinding
import com.dalnotec.features.select.model.SelectedItemUi

/**
 * One radio button per reason; a tap hands the reason to onClick, which marks it selected.
 */
class ExplainReasonAdapter(
    private val onClick: (SelectedItemUi) -> Unit
) : ListAdapter<SelectedItemUi, ExplainReasonAdapter.ReasonViewHolder>(DiffCallback) {

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder =
        ReasonViewHolder(ItemExplainReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding.reasonItem) {
            text = item.name
            isChecked = item.isSelected
            // The listener captures the item bound now, so a recycled row reports the reason it
            // was last bound to.
            setOnClickListener { onClick(item) }
        }
    }

    class ReasonViewHolder(val binding: ItemExplainReasonBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<SelectedItemUi>() {
        /**
         * Identity is the id, so a reason whose selection flips counts as the same row with
         * changed contents and is rebound in place.
         */
        override fun areItemsTheSame(oldItem: SelectedItemUi, newItem: SelectedItemUi) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SelectedItemUi, newItem: SelectedItemUi) = oldItem == newItem
    }
}
