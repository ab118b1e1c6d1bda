/*
 * Shows one checklist response: its question, update date, answer and any attached pictures, with
 * a work order id as the toolbar title. newInstance packs the item and id into the arguments, and
 * onViewCreated reads them back before filling the views. Tapping a picture sends it, with all the
 * item's pictures, to the injected AttachmentHelper.
 */
package com.dalnotec.checklist.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.databinding.FragmentChecklistResponseDetailBinding
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.presentation.ui.notes.notelist.NoteAttachmentListAdapter
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.checklist.CheckListItemUi
import com.dalnotec.scsdk.tools.AttachmentHelper

import javax.inject.Inject

class CheckListResponseDetailFragment : Fragment(R.layout.fragment_checklist_response_detail), ImageViewerDependencies {

    private val binding by viewBinding<FragmentChecklistResponseDetailBinding>(CreateMethod.BIND)
    /**
     * Set only in onViewCreated; openFile relies on this, since its clicks come from the adapter
     * that initUi attaches afterwards.
     */
    private lateinit var checkListItem: CheckListItemUi
    private val attachmentsAdapter by lazy {
        NoteAttachmentListAdapter { openFile(it) }
    }

    @Inject
    lateinit var attachmentHelper: AttachmentHelper

    /**
     * Meets ImageViewerDependencies by injecting the image viewer from the app component.
     */
    override fun inject(fragment: ImageViewerFragment) {
        SCApplication.component.inject(fragment)
    }

    internal fun openFile(attachment: Attachment) {
        // Each picture URL becomes an Attachment, so the helper gets the whole set of the item's
        // pictures along with the tapped one.
        val files: List<Attachment> = checkListItem.picturesUrls.map { uri -> uri.toAttachment() }
        attachmentHelper.openFile(this, attachment, files)
    }

    private fun String.toAttachment(): Attachment = Attachment(path = this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills attachmentHelper before super.onCreate; openFile needs it.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.checkListToolbar.apply {
            // The work order id is shown as plain digits, so 42 gives the title "42".
            title = requireArguments().getInt(ARGS_WO_ID).toString()
            // If the host is not a FlowContainerActivity, the safe cast yields null and the tap
            // does nothing.
            setNavigationOnClickListener {
                (requireActivity() as? FlowContainerActivity)?.flowCoordinator?.back()
            }
        }

        checkListItem = getRequiredParcelableArg(EXTRA_CHECK_LIST_RESPONSE, CheckListItemUi::class.java)
        initUi()
    }

    private fun initUi() = with(binding) {
        tvQuestion.text = checkListItem.question
        // The answer label holds the item's update date, not fixed label text.
        tvAnswerLabel.text = checkListItem.updatedDate
        tvAnswer.text = checkListItem.answer

        // With no pictures the adapter is never attached, so the list stays empty.
        if (checkListItem.picturesUrls.isNotEmpty()) {
            rvAttachments.adapter = attachmentsAdapter
            attachmentsAdapter.submitList(checkListItem.picturesUrls.map {
                NoteAttachmentListAdapter.NoteAttachment(file = it.toAttachment(), localUri = it)
            })
        }
    }

    companion object {
        private const val EXTRA_CHECK_LIST_RESPONSE = "extra_check_list_response"
        private const val ARGS_WO_ID = "ARGS_WO_ID"

        /**
         * Both arguments must be set; onViewCreated requires the item argument when it reads it
         * back.
         */
        fun newInstance(item: CheckListItemUi, workOrderId: Int): CheckListResponseDetailFragment = CheckListResponseDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_CHECK_LIST_RESPONSE, item)
                putInt(ARGS_WO_ID, workOrderId)
            }
        }
    }
}
