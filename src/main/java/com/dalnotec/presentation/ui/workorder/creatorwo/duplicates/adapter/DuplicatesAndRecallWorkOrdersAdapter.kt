/*
 * Renders duplicate and recall work orders in a RecyclerView and reports taps back through
 * onItemClick. Each row reuses the general work-order list item layout, so binding hides the views
 * this list does not use and fills the rest from strings already prepared on
 * DuplicateAndRecallWorkOrderUi. DIFF_CALLBACK lets a newly submitted list update rows by work
 * order id rather than redrawing them all.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.WorkorderListItemViewBinding
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicateAndRecallWorkOrderUi

internal class DuplicatesAndRecallWorkOrdersAdapter(
    private val onItemClick: (DuplicateAndRecallWorkOrderUi) -> Unit
) : ListAdapter<DuplicateAndRecallWorkOrderUi, DuplicatesAndRecallWorkOrdersAdapter.DuplicatesAndRecallWorkOrdersViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicatesAndRecallWorkOrdersViewHolder {
        return DuplicatesAndRecallWorkOrdersViewHolder(
            WorkorderListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DuplicatesAndRecallWorkOrdersViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class DuplicatesAndRecallWorkOrdersViewHolder(
        private val binding: WorkorderListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and looks up the item when the click happens.
            // bindingAdapterPosition is NO_POSITION while a row is being removed or is not yet
            // laid out, and such clicks are dropped instead of reading an invalid index.
            binding.root.setOnClickListener { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick.invoke(getItem(it)) } }
        }

        fun bindModel(model: DuplicateAndRecallWorkOrderUi) = with(binding) {
            // These views are hidden on every bind, because a recycled holder always passes
            // through here before it is shown again.
            tvProvider.visibility = View.GONE
            tvStore.visibility = View.GONE
            layFeedback.visibility = View.GONE
            validationStatusLabel.visibility = View.GONE
            divider.visibility = View.GONE
            tvTrade.text = model.workOrder.trade
            tvTitle.text = model.workOrder.description
            tvPriority.text = model.priorityText
            tvNumber.text = model.woNumberText
            tvStatus.text = model.status
            ivStatus.setImageResource(model.statusDrawableRes)
            tvScheduledDate.text = model.scheduledDate
            // The recall icon shows only on the row whose id equals recallWorkOrderId. INVISIBLE
            // keeps its space, so rows stay aligned. Items from the one-argument mapper carry 0,
            // so a row with id 17 compares 17 to 0 and hides the icon.
            ivRecall.visibility = if (model.workOrder.id != model.recallWorkOrderId) View.INVISIBLE else View.VISIBLE
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DuplicateAndRecallWorkOrderUi>() {
            // Rows count as the same item by work order id. A re-mapped list with changed text
            // therefore updates rows in place, and areContentsTheSame relies on the Ui model's
            // equality.
            override fun areItemsTheSame(
                oldItem: DuplicateAndRecallWorkOrderUi,
                newItem: DuplicateAndRecallWorkOrderUi
            ) = oldItem.workOrder.id == newItem.workOrder.id

            override fun areContentsTheSame(
                oldItem: DuplicateAndRecallWorkOrderUi,
                newItem: DuplicateAndRecallWorkOrderUi
            ) = oldItem == newItem
        }
    }
}
