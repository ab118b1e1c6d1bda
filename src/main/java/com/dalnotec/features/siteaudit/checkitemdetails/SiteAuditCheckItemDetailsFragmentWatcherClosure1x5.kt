/*
 * Extracts preselectedType from a view state: a RatingValue paired with an
 * AuditCheckItemRatingSystem, or null as a whole, so callers never get one part without the other.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x5 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> Pair<RatingValue, AuditCheckItemRatingSystem>? {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): Pair<RatingValue, AuditCheckItemRatingSystem>? {
        return state.preselectedType
    }

}
