/*
 * Shows comment strings in a RecyclerView. ListAdapter diffs each new list by string value, and
 * onBindViewHolder writes the text into the root view of the item.
 */
package com.dalnotec.features.siteaudit.checkitem.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemSiteAuditCheckItemCommentBinding

/**
 * Lists a check item's comment texts; a tap on any comment calls onClick.
 */
class CommentsAdapter(
    private val onClick: () -> Unit
) : ListAdapter<String, CommentsAdapter.CommentViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = ItemSiteAuditCheckItemCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.binding.root.text = getItem(position)
    }

    inner class CommentViewHolder(val binding: ItemSiteAuditCheckItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // onClick receives no position or text, so every row triggers the same action.
            binding.root.setOnClickListener { onClick() }
        }
    }

    companion object {
        /**
         * Strings are their own identity: equal strings count as the same row. An edited comment,
         * say "a" becoming "ab", is therefore diffed as one removal plus one insertion, and
         * contents are never found changed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
