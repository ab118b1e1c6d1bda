/*
 * Reads the current comments for the view model's audit check item by subscribing to the
 * interactor's comment flow and taking only its first emission.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SiteAuditCheckItemDetailsViewModelSetCheckItemInfoCommentsClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> List<CheckItemComment> {

    override suspend fun invoke(scope: CoroutineScope): List<CheckItemComment> {
        return viewModel.siteAuditInteractor
            .subscribeOnCheckItemComments(viewModel.params.auditCheckItemId)
            .first()
    }
}
