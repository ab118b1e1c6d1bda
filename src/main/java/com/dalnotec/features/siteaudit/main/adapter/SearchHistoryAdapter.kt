/*
 * Shows past search strings as clickable rows and passes the clicked string back through
 * onItemClick. Lists are diffed by text alone. Each row's root view is itself the view whose text
 * shows the string.
 */
package com.dalnotec.features.siteaudit.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditSearchItemBinding

class SearchHistoryAdapter(val onItemClick: (String) -> Unit) : ListAdapter<String, SearchHistoryAdapter.SearchHistoryViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // Compares text, so equal strings from a new list count as the same item
            // even when they are different instances.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            // This only runs after areItemsTheSame has returned true, and since both checks
            // compare text, it then always returns true.
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val binding = ItemSiteAuditSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SearchHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindModel(item)
    }

    inner class SearchHistoryViewHolder(val binding: ItemSiteAuditSearchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Reads the position when clicked and drops the click while it is NO_POSITION, as
            // during a removal animation, so getItem is never called with that value.
            binding.root.setOnClickListener { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick(getItem(it)) } }
        }

        fun bindModel(text: String) {
            binding.root.text = text
        }
    }
}
