/*
 * Shows a note's attachments as a list of rows, one per NoteAttachment. Each row shows the file
 * name, or the attachment name when the file name is empty, a video mark and duration for videos,
 * and a thumbnail loaded from localUri. The click listener is set once per view holder and looks
 * up the item by position when tapped, so a tap reports whatever is bound then. Rows are matched
 * by localUri and redrawn when any field differs.
 */
package com.dalnotec.presentation.ui.notes.notelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalnotec.R
import com.dalnotec.databinding.AdapterViewAttachmentBinding
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scui.extensions.loadImageFromUrl
import java.util.concurrent.TimeUnit

/**
 * The attachments of a note as thumbnails with their names; videos show a play mark and their
 * length. A tap reports the attachment.
 */
class NoteAttachmentListAdapter(
    private val onAttachmentClick: (Attachment) -> Unit
) : ListAdapter<NoteAttachmentListAdapter.NoteAttachment, NoteAttachmentListAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * localUri is where the file can be loaded from: a local copy or its url.
     */
    data class NoteAttachment(val file: Attachment, val localUri: String)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        AdapterViewAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: AdapterViewAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The item is read at tap time rather than captured when the holder is created,
            // because a recycled holder shows different items over its life.
            binding.root.setOnClickListener { onAttachmentClick(getItem(bindingAdapterPosition).file) }
        }

        fun bind(item: NoteAttachment) = with(binding) {
            tvTitle.text = item.file.fileName.ifEmpty { item.file.name }
            ivVideo.isVisible = item.file.isVideo
            // The duration shows only for videos with a length above zero; its text is still set
            // when hidden.
            tvDuration.isVisible = item.file.isVideo && item.file.duration > 0
            tvDuration.text = formatDuration(item.file.duration)
            // With no localUri, any earlier or pending image load is cleared before the
            // placeholder is set, so a recycled row does not later receive the previous item's
            // image.
            if (item.localUri.isNotEmpty()) {
                ivThumbnail.loadImageFromUrl(item.localUri) {}
            } else {
                Glide.with(ivThumbnail).clear(ivThumbnail)
                ivThumbnail.setImageResource(R.drawable.ic_image_holder_square)
            }
        }

        /**
         * Whole minutes plus the seconds left over: 125000 ms gives 2 minutes and 125 % 60 = 5
         * seconds, shown as 2:05. Minutes never roll into hours, so 3725000 ms shows as 62:05.
         */
        private fun formatDuration(millis: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
            return "%d:%02d".format(minutes, seconds)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NoteAttachment>() {
            // Two items with the same localUri count as the same row even when their attachments
            // differ; areContentsTheSame then compares both fields with equals.
            override fun areItemsTheSame(oldItem: NoteAttachment, newItem: NoteAttachment) =
                oldItem.localUri == newItem.localUri

            override fun areContentsTheSame(oldItem: NoteAttachment, newItem: NoteAttachment) = oldItem == newItem
        }
    }
}
