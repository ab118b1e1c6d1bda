/*
 * Suspend block that saves a rating for the current check item through the view model's
 * interactor.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelSetRatingValueClosure2x1(
    private val model: SiteAuditCheckItemDetailsViewModel,
    private val ratingValue: RatingValue
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Arguments are the item id from the view model params, the date from getCurrentDate at
        // call time, and the captured rating.
        model.siteAuditInteractor.setRatingValue(
            model.params.auditCheckItemId,
            model.getCurrentDate(),
            ratingValue
        )
    }
}
