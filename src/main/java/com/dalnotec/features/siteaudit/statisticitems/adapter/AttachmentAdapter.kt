/*
 * Shows attachment thumbnails in a ListAdapter, optionally with a More entry, using two view
 * types. getItemViewType maps each item to an AttachmentType id, and onCreateViewHolder maps that
 * id back to build the holder. Image rows load their thumbnail from the url and report taps with
 * their AttachmentUi. The More row calls onShowMoreClick; when that is null, tapping does nothing.
 * DiffUtil matches rows by attachment id and compares their contents with equality.
 */
package com.dalnotec.features.siteaudit.statisticitems.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemSiteAuditAttachmentBinding
import com.dalnotec.databinding.ItemSiteAuditShowMoreBinding
import com.dalnotec.extensions.loadImageCenterCrop
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentItem
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUi

class AttachmentAdapter(
    val onAttachmentItemClick: (item: AttachmentUi) -> Unit,
    val onShowMoreClick: (() -> Unit)? = null,
) : ListAdapter<AttachmentItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AttachmentItem>() {

            override fun areItemsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem): Boolean {
                // Anything that is not an Image counts as id 0, so a More entry matches any other
                // More entry.
                val oldItemId = (oldItem as? AttachmentItem.Image)?.attachmentUi?.id ?: 0
                val newItemId = (newItem as? AttachmentItem.Image)?.attachmentUi?.id ?: 0
                return oldItemId == newItemId
            }

            override fun areContentsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem): Boolean {
                // Relies on AttachmentItem's equals, so a changed url or timeStamp rebinds the
                // row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type comes from getItemViewType, so an unknown id throws there before reaching
        // this when.
        return when (viewType.getAttachmentTypeById()) {
            AttachmentType.IMAGE -> AttachmentViewHolder(
                ItemSiteAuditAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            AttachmentType.SHOW_MORE -> ShowMoreViewHolder(
                ItemSiteAuditShowMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // An Image always received an AttachmentViewHolder through getItemViewType, so the cast
        // matches the holder made for it.
        if (item is AttachmentItem.Image) {
            (holder as AttachmentViewHolder).bindModel(item)
        } else if (item == AttachmentItem.More) {
            // nothing to bind
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is AttachmentItem.Image) {
            return AttachmentType.IMAGE.id
        } else if (item == AttachmentItem.More) {
            return AttachmentType.SHOW_MORE.id
        } else {
            // Any AttachmentItem other than Image or More fails here instead of getting a view.
            throw NoWhenBranchMatchedException()
        }
    }

    inner class AttachmentViewHolder(private val binding: ItemSiteAuditAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.attachmentImage.setOnClickListener {
                // Ignores taps while the holder has no adapter position, so getItem is never
                // called with NO_POSITION.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem()

                if (item is AttachmentItem.Image) {
                    onAttachmentItemClick.invoke((getItem() as AttachmentItem.Image).attachmentUi)
                } else if (item == AttachmentItem.More) {
                    onShowMoreClick?.invoke()
                }
            }
        }

        /**
         * Looks up the outer adapter's item at this holder's current position at tap time, not the
         * position it was bound with.
         */
        private fun getItem(): AttachmentItem = getItem(bindingAdapterPosition)

        fun bindModel(model: AttachmentItem) {
            val attachmentImage = binding.attachmentImage
            // Holders are reused, so both overlays are reset on every bind before the new
            // thumbnail loads.
            attachmentImage.hideProgress()
            attachmentImage.hideDelete()

            if (model is AttachmentItem.Image) {
                attachmentImage.getThumbView().loadImageCenterCrop(
                    uri = Uri.parse(model.attachmentUi.url),
                    errorIconId = R.drawable.ic_image_holder_square,
                    signatureKey = model.attachmentUi.timeStamp
                )
            }
        }
    }

    inner class ShowMoreViewHolder(binding: ItemSiteAuditShowMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The whole More row is the tap target.
            binding.root.setOnClickListener {
                onShowMoreClick?.invoke()
            }
        }
    }
}
