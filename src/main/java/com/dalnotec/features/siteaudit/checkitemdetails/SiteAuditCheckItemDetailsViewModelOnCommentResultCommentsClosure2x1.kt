/*
 * Suspend function object that loads the comments of the view model's current audit check item and
 * returns them as a single list.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class SiteAuditCheckItemDetailsViewModelOnCommentResultCommentsClosure2x1(
        private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> List<CheckItemComment> {

    override suspend operator fun invoke(scope: CoroutineScope): List<CheckItemComment> {
        // The call to first() suspends until the comment flow emits, returns that one list and
        // stops collecting, so later changes are not seen; it throws if the flow completes without
        // emitting.
        return viewModel.siteAuditInteractor
            .subscribeOnCheckItemComments(viewModel.params.auditCheckItemId)
            .first()
    }

}
