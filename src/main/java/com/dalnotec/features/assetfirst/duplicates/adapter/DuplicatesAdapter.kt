/*
 * Shows duplicate work orders in a RecyclerView and reports taps by work order id. Lists are
 * diffed with DIFF_ITEM_CALLBACK, each holder binds one DuplicateWorkOrderUi into an inflated row,
 * and a click passes the workOrderId of the item currently at the holder's position to
 * onItemClick.
 */
package com.dalnotec.features.assetfirst.duplicates.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.databinding.WorkorderItemViewBinding
import com.dalnotec.features.assetfirst.duplicates.model.DuplicateWorkOrderUi

internal class DuplicatesAdapter(
    private val onItemClick: (id: Int) -> Unit
):ListAdapter<DuplicateWorkOrderUi, DuplicatesAdapter.DuplicatesViewHolder>(DIFF_ITEM_CALLBACK) {

    companion object {

        private val DIFF_ITEM_CALLBACK = object : DiffUtil.ItemCallback<DuplicateWorkOrderUi>() {

            override fun areItemsTheSame(
                oldItem: DuplicateWorkOrderUi,
                newItem: DuplicateWorkOrderUi
            ): Boolean {
                // Identity is the work order id alone, so a changed row with the same id is
                // treated as an update rather than a removal plus an insertion.
                return oldItem.workOrderId == newItem.workOrderId
            }

            override fun areContentsTheSame(
                oldItem: DuplicateWorkOrderUi,
                newItem: DuplicateWorkOrderUi
            ): Boolean {
                // Relies on the equals of DuplicateWorkOrderUi; when it reports a difference, the
                // row is rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicatesViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return WorkorderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding -> DuplicatesViewHolder(binding) }
    }

    override fun onBindViewHolder(holder: DuplicatesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DuplicatesViewHolder(private val binding: WorkorderItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured at bind, so rows shifted
                // by later diffs report the right item. NO_POSITION, during removal or a pending
                // layout, is skipped.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick(getItem(position).workOrderId)
            }
        }

        fun bind(model: DuplicateWorkOrderUi) {
            binding.run {
                tvStatus.visibility = if (model.isStatusVisible) View.VISIBLE else View.GONE
                tvStatus.text = model.status
                tvNumber.text = model.workOrderNumber
                tvScheduledDate.text = model.scheduledDate
                tvPriority.text = model.priority
                tvTitle.text = model.description
                tvTrade.text = model.trade
                ivStatus.setImageResource(model.statusDrawableRes)

                assetStateView.visibility =
                    if (model.assetValidationStatusVisible)
                        View.VISIBLE
                    else
                        View.GONE
                assetStateView.bind(
                    isValidated = model.isAssetValidated,
                    isValidateRequired = model.validationRequired,
                    assetTagStatus = model.assetTagValidationStatus
                )

                // The provider, store, feedback and recall views are hidden on every bind, so a
                // recycled row never shows them.
                tvProvider.visibility = View.GONE
                tvStore.visibility = View.GONE
                layFeedback.visibility = View.GONE
                ivRecall.visibility = View.GONE
            }
        }
    }
}
