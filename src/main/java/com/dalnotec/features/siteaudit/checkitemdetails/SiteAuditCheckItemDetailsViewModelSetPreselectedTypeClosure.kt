/*
 * State reducer that records which rating value and rating system are preselected. A missing
 * rating value is stored as RatingValue.Untouched, so the pair never holds a null value.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

internal class SiteAuditCheckItemDetailsViewModelSetPreselectedTypeClosure(
    private val ratingValue: RatingValue?,
    private val ratingSystem: AuditCheckItemRatingSystem
) : (SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    /**
     * Only preselectedType changes. Every other field is carried over from prevState by copy.
     */
    override fun invoke(
        prevState: SiteAuditCheckItemDetailsViewModel.ViewState
    ): SiteAuditCheckItemDetailsViewModel.ViewState = prevState.copy(
        preselectedType = Pair(ratingValue ?: RatingValue.Untouched, ratingSystem)
    )
}
