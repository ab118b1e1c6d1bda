/*
 * Shows comment attachments in a RecyclerView and diffs submitted lists by id and by content. Each
 * holder registers its three click listeners once, when it is created. It looks up the current
 * item by bindingAdapterPosition at click time, so a click reports whatever item the row shows at
 * that moment. Delete and edit report the id, and play reports the URI as a string. bind only
 * refreshes the image and the button visibility.
 */
package com.dalnotec.features.addcomment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemCommentAttachmentBinding
import com.dalnotec.extensions.loadImageCenterCrop
import com.dalnotec.features.addcomment.model.CommentAttachmentUi

class CommentAttachmentsAdapter(
    private val onDeleteClick: (id: String) -> Unit,
    private val onEditClick: (id: String) -> Unit,
    private val onVideoPlayClick: (uri: String) -> Unit,
) : ListAdapter<CommentAttachmentUi, CommentAttachmentsAdapter.CommentAttachmentViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CommentAttachmentUi>() {
            override fun areItemsTheSame(
                oldItem: CommentAttachmentUi,
                newItem: CommentAttachmentUi
            ): Boolean {
                // Identity is the id alone. An item whose uri or timestamp changes under the same
                // id is updated in place rather than removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CommentAttachmentUi,
                newItem: CommentAttachmentUi
            ): Boolean {
                // This relies on CommentAttachmentUi.equals. When it returns false, the row is
                // rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentAttachmentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCommentAttachmentBinding.inflate(layoutInflater, parent, false)
        return CommentAttachmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentAttachmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CommentAttachmentViewHolder(
        val binding: ItemCommentAttachmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.deleteAttachmentAction.setOnClickListener {
                // A click can arrive after the item is removed, when the position is NO_POSITION.
                // Passing that to getItem would index the list at -1, so the click is dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeleteClick(getItem().id)
            }
            binding.editAttachmentAction.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onEditClick(getItem().id)
            }
            binding.playVideoAction.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onVideoPlayClick(getItem().uri.toString())
            }
        }

        private fun getItem() = this@CommentAttachmentsAdapter.getItem(bindingAdapterPosition)

        fun bind(model: CommentAttachmentUi) {
            with(binding) {
                val isVideo = model.isVideo

                val placeholder = if (isVideo) R.drawable.ic_video else R.drawable.ic_default_placeholder

                attachmentImage.loadImageCenterCrop(model.uri, placeholder, signatureKey = model.timestamp)

                // Videos show play and hide edit, and images do the reverse. Both are set on every
                // bind because recycled holders move between item types.
                playVideoAction.isVisible = isVideo
                editAttachmentAction.isGone = isVideo
            }
        }
    }
}
