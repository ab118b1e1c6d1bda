/*
 * Shows each field of the work order under review as a RecyclerView row built from a
 * WorkOrderItemTypeUi. ListAdapter diffs each submitted list against the old one with
 * DIFF_CALLBACK, and onBindViewHolder hands the item to the holder's bind. A click listener set
 * once per holder looks up whichever item the row currently shows.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemAssetFirstWorkorderFieldBinding
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi

/**
 * The fields of the work order under review, one row each. An editable field opens its editor on
 * a tap; a required field left empty shows its error text in place of the value.
 */
class ReviewWorkOrderAdapter(
    private val itemClickListener: (WorkOrderItemTypeUi) -> Unit,
    private val addAttachmentListener: () -> Unit
) : ListAdapter<WorkOrderItemTypeUi, ReviewWorkOrderAdapter.WorkOrderFieldViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderFieldViewHolder =
        WorkOrderFieldViewHolder(
            ItemAssetFirstWorkorderFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: WorkOrderFieldViewHolder, position: Int): Unit =
        holder.bind(getItem(position))

    inner class WorkOrderFieldViewHolder(
        private val binding: ItemAssetFirstWorkorderFieldBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION is returned while the row is being removed or the adapter is
                // mid-update. The click is then dropped rather than calling getItem with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                if (item.isAllowEdit) itemClickListener(item)
            }
        }

        fun bind(item: WorkOrderItemTypeUi) = with(binding) {
            titleLabel.text = item.title
            // For example, info set to null with isRequiredField true shows the error message.
            // Info set to an empty string with isRequiredField false shows blank text.
            textLabel.text = item.info?.takeIf { it.isNotEmpty() }
                ?: item.requiredFieldErrorMessage.takeIf { item.isRequiredField }.orEmpty()
            editImage.isVisible = item.isAllowEdit
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<WorkOrderItemTypeUi> = object : DiffUtil.ItemCallback<WorkOrderItemTypeUi>() {
            // Rows count as the same item when their concrete classes match, so two rows of one
            // subtype are identified with each other during diffing.
            override fun areItemsTheSame(oldItem: WorkOrderItemTypeUi, newItem: WorkOrderItemTypeUi): Boolean =
                oldItem::class == newItem::class

            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: WorkOrderItemTypeUi, newItem: WorkOrderItemTypeUi): Boolean =
                oldItem == newItem
        }
    }
}
