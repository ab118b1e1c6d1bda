/*
 * Shows a collapsible list of attachments under a title that carries their count. setAttachments
 * fills the title, installs a new NoteAttachmentListAdapter and wires the expand marker. A click
 * on an item reports that attachment together with the full list it came from through
 * onAttachmentClick.
 */
package com.dalnotec.features.proposal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dalnotec.R
import com.dalnotec.databinding.ProposalAttachmentsViewBinding
import com.dalnotec.presentation.ui.notes.notelist.NoteAttachmentListAdapter
import com.dalnotec.presentation.ui.notes.notelist.NoteAttachmentListAdapter.NoteAttachment
import com.dalnotec.scsdk.domain.models.attachment.Attachment

class ProposalAttachmentsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ProposalAttachmentsViewBinding

    // [Attachment, listOfAllAttachments]
    var onAttachmentClick: ((Attachment, List<Attachment>) -> Unit)? = null

    init {
        inflate(context, R.layout.proposal_attachments_view, this)

        binding = ProposalAttachmentsViewBinding.bind(this)
    }

    fun setAttachments(attachmentList: List<Attachment>) {
        with(binding) {
            // For three attachments the title reads as the localized word followed by "(3)".
            tvTitle.text = "${context.getString(com.dalnotec.localization.R.string.Attachments)} (${attachmentList.size})"

            // The lambda captures attachmentList, so the second argument is always the list passed
            // to this call.
            val adapter = NoteAttachmentListAdapter { onAttachmentClick?.invoke(it, attachmentList) }

            rvAttachments.adapter = adapter

            adapter.submitList(attachmentList.map { NoteAttachment(it, it.uri) })

            // Each call re-registers this listener and the expansion listener below. That listener
            // sets this view's activated flag while the details section is expanded or expanding,
            // and clears it otherwise.
            ivExpandMarker.setOnClickListener { layDetails.toggle() }

            // 3 = expanded, 2 = expanding
            layDetails.setOnExpansionUpdateListener { _, state ->
                isActivated = state == 3 || state == 2
            }
        }
    }
}
