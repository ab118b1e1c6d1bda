/*
 * Shows a work order's notes as one list of section headers and note rows, choosing the row layout
 * from the wrapper type. Each note row owns a horizontal attachment list whose taps go to
 * showAttachment. Each bind wires the recipient-count tap and the long tap to the callbacks with
 * that row's note. A long tap captures the row as a bitmap for the pin dialog. Notes are matched
 * by note id together with the pinned flag, and other items by equality.
 */
package com.dalnotec.presentation.ui.notes.notelist

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.NoteSectionListItemBinding
import com.dalnotec.databinding.NoteWithAttachmentsListItemBinding
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.scsdk.domain.models.attachment.Attachment

/**
 * The note list of a work order: section headers and note rows. A tap on the recipient count shows
 * the recipients, a tap on an attachment opens it, and a long tap on a note offers to pin it (with a
 * picture of the row).
 */
class NoteListAdapter(
    private val onRecipientClicked: (NoteUi) -> Unit,
    private val showAttachment: (Attachment) -> Unit,
    private val openPinNoteDialog: (NoteUi, Drawable?) -> Unit
) : ListAdapter<WorkOrderNoteWrapper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The when has no else branch, so it must cover every wrapper type. The two ints only select
     * which layout onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is WorkOrderNoteWrapper.WorkOrderNoteSection -> TYPE_SECTION
        is WorkOrderNoteWrapper.WorkOrderNote -> TYPE_NOTE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than TYPE_SECTION gets a note row. onBindViewHolder relies on this
        // pairing when it casts the holder.
        return if (viewType == TYPE_SECTION) {
            SectionViewHolder(NoteSectionListItemBinding.inflate(inflater, parent, false))
        } else {
            NoteViewHolder(NoteWithAttachmentsListItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is WorkOrderNoteWrapper.WorkOrderNoteSection -> (holder as SectionViewHolder).bind(item)
            is WorkOrderNoteWrapper.WorkOrderNote -> (holder as NoteViewHolder).bind(item)
        }
    }

    class SectionViewHolder(private val binding: NoteSectionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkOrderNoteWrapper.WorkOrderNoteSection) {
            binding.tvTitle.text = item.title
        }
    }

    inner class NoteViewHolder(private val binding: NoteWithAttachmentsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each note holder keeps one attachment adapter across rebinds; bind only submits a new
         * list to it.
         */
        private val attachmentAdapter = NoteAttachmentListAdapter { showAttachment(it) }

        init {
            binding.rvAttachments.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvAttachments.adapter = attachmentAdapter
        }

        fun bind(item: WorkOrderNoteWrapper.WorkOrderNote) = with(binding) {
            val note = item.note
            // Every view's state is set on each bind, including hidden ones, so a recycled row
            // keeps nothing from the note it showed before.
            ivPin.isVisible = item.isPinned
            tvContent.text = note.data
            // A note with empty text hides the text view.
            tvContent.isVisible = note.data.isNotEmpty()
            tvDate.text = note.dateString
            tvActionRequired.isVisible = note.isActionRequired
            tvMailed.text = note.createdBy
            tvRecipientCount.text = note.recipients.size.toString()
            // With no recipients the count is hidden, so no 0 is shown and the gone view cannot
            // receive the tap.
            tvRecipientCount.isVisible = note.recipients.isNotEmpty()
            tvRecipientCount.setOnClickListener { onRecipientClicked(note) }
            rvAttachments.isVisible = note.attachments.isNotEmpty()
            // Each attachment loads from its local path when one is set, and otherwise from its
            // uri. When both are empty, the attachment adapter shows its placeholder.
            attachmentAdapter.submitList(note.attachments.map {
                NoteAttachmentListAdapter.NoteAttachment(it, it.path.ifEmpty { it.uri })
            })
            // The row is drawn into a new bitmap on each long tap, so the dialog sees it as it
            // looks then. Returning true consumes the gesture.
            root.setOnLongClickListener {
                openPinNoteDialog(note, BitmapDrawable(root.resources, root.drawToBitmap()))
                true
            }
        }
    }

    companion object {
        private const val TYPE_SECTION = 0
        private const val TYPE_NOTE = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WorkOrderNoteWrapper>() {
            override fun areItemsTheSame(oldItem: WorkOrderNoteWrapper, newItem: WorkOrderNoteWrapper) =
                when {
                    // Making isPinned part of identity turns pinning or unpinning into a removal
                    // plus an insertion rather than an in-place change. A note listed once pinned
                    // and once unpinned counts as two distinct items.
                    oldItem is WorkOrderNoteWrapper.WorkOrderNote && newItem is WorkOrderNoteWrapper.WorkOrderNote ->
                        oldItem.note.id == newItem.note.id && oldItem.isPinned == newItem.isPinned
                    else -> oldItem == newItem
                }

            override fun areContentsTheSame(oldItem: WorkOrderNoteWrapper, newItem: WorkOrderNoteWrapper) =
                oldItem == newItem
        }
    }
}
