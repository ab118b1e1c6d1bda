/*
 * Lists service history entries with a ListAdapter. Each submitted list is diffed against the
 * previous one using DIFF_CALLBACK. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at a position to the holder. The holder is an inner class so
 * that it can read the adapter's current list while binding.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemAssetFirstServiceHistoryInternalBinding
import com.dalnotec.features.assetfirst.assetdetails.model.ServiceHistoryItem

class ServiceHistoryItemAdapter : ListAdapter<ServiceHistoryItem, ServiceHistoryItemAdapter.ServiceHistoryItemViewHolder>(
    DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHistoryItemViewHolder {
        // The row is inflated with attachToRoot set to false because the RecyclerView attaches the
        // row itself. The parent is still passed so that its layout params apply.
        val binding = ItemAssetFirstServiceHistoryInternalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServiceHistoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceHistoryItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindModel(item)
    }

    inner class ServiceHistoryItemViewHolder(private val binding: ItemAssetFirstServiceHistoryInternalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Copies six ServiceHistoryItem values into their fields, then decides whether the divider
         * is visible.
         */
        fun bindModel(item: ServiceHistoryItem) {
            binding.run {
                trackingNumberView.setValue(item.trackingNumber)
                completionDateView.setValue(item.completionDate)
                workDateView.setValue(item.workDate)
                problemTypeView.setValue(item.problemType)
                providerView.setValue(item.provider)
                statusView.setValue(item.status)
                // The divider is visible on every row, the last one included, whenever the list
                // holds two or more entries. With three entries all three rows show it, and with
                // one entry it is hidden.
                vDivider.isVisible = this@ServiceHistoryItemAdapter.currentList.size > 1
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ServiceHistoryItem> =
            object : DiffUtil.ItemCallback<ServiceHistoryItem>() {
                // This compares identity, so equal but distinct instances count as different
                // items. A new list of fresh objects is therefore handled as removals plus
                // insertions.
                override fun areItemsTheSame(oldItem: ServiceHistoryItem, newItem: ServiceHistoryItem): Boolean = oldItem === newItem

                // DiffUtil calls this only for pairs that passed areItemsTheSame, which here means
                // the same instance.
                override fun areContentsTheSame(oldItem: ServiceHistoryItem, newItem: ServiceHistoryItem): Boolean = oldItem == newItem
            }
    }
}
