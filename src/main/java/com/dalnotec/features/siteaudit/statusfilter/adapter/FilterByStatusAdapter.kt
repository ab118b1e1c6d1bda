/*
 * Binds FilterStatusUi items to radio rows. The row label comes from the status title, and the
 * checked state comes from isSelected. A click on either the row or its radio button resolves the
 * row's current item and passes it to onStatusClick. The adapter never changes selection itself;
 * the owner has to submit a new list for the checks to move.
 */
package com.dalnotec.features.siteaudit.statusfilter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditFilterByStatusBinding
import com.dalnotec.features.siteaudit.statusfilter.model.FilterStatusUi

/**
 * The status choices as radio rows; a tap on a row reports its choice.
 */
class FilterByStatusAdapter(
    private val onStatusClick: (FilterStatusUi) -> Unit
) : ListAdapter<FilterStatusUi, FilterByStatusAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemSiteAuditFilterByStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * An inner class, so click handlers can call the adapter's getItem with the current position
     * instead of capturing the item bound earlier.
     */
    inner class ViewHolder(private val binding: ItemSiteAuditFilterByStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while a row is being removed or re-laid
                // out. The guard keeps getItem from being called with -1.
                if (position != RecyclerView.NO_POSITION) onStatusClick(getItem(position))
            }
            // The radio button consumes its own clicks, so it needs its own listener. A tap checks
            // it at once; its state is reset from isSelected only when the row is bound again.
            binding.rbFilter.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onStatusClick(getItem(position))
            }
        }

        fun bind(item: FilterStatusUi) {
            binding.filterLabel.text = item.status.title
            binding.rbFilter.isChecked = item.isSelected
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterStatusUi>() {
            // Rows are identified by status, so a changed selection updates existing rows in place
            // instead of replacing them.
            override fun areItemsTheSame(oldItem: FilterStatusUi, newItem: FilterStatusUi) =
                oldItem.status == newItem.status

            // Data class equality compares status and isSelected. Moving the selection from OPEN
            // to COMPLETED therefore rebinds just those two rows, and ALL stays untouched.
            override fun areContentsTheSame(oldItem: FilterStatusUi, newItem: FilterStatusUi) = oldItem == newItem
        }
    }
}
