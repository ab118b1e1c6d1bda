/*
 * Wraps the view model's attachment-opening call as an (Attachment) -> Unit callback, storing the
 * view model untyped.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel
import com.dalnotec.scsdk.domain.models.attachment.Attachment

/**
 * Function reference to [TroubleshootingTreeDecisionViewModel.openFileAttachment].
 *
 * @property viewModel The view model that opens file attachments.
 */
internal class InteractiveTroubleshootingTreeDecisionFragmentOnViewCreatedClosure1x3(private val viewModel: Any) :
    (Attachment) -> Unit {

    /**
     * The cast runs on each call, so an object of another type fails with ClassCastException only
     * when invoked.
     */
    override fun invoke(attachment: Attachment) {
        (viewModel as TroubleshootingTreeDecisionViewModel).openFileAttachment(attachment)
    }
}
