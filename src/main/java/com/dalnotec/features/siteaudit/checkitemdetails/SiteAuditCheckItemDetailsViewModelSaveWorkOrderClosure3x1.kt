/*
 * Asks the view model, within the given coroutine scope, to send two events in a fixed order:
 * first DeleteImageEditorFiles, then DeleteLocalFiles with a file-name prefix.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import kotlinx.coroutines.CoroutineScope

class SiteAuditCheckItemDetailsViewModelSaveWorkOrderClosure3x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.sendEvent(
            scope,
            SiteAuditCheckItemDetailsViewModel.Event.DeleteImageEditorFiles
        )

        // Sent only after the image-editor event, using the same scope.
        viewModel.sendEvent(
            scope,
            SiteAuditCheckItemDetailsViewModel.Event.DeleteLocalFiles(
                "siteauditattachment_"
            )
        )
    }
}
