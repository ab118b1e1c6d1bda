package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

/**
 * Weighted rating: good. Releasing the pressed button sets the item back to untouched.
 */
internal class SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x2x2(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : (Boolean) -> Unit {

    override fun invoke(isPressed: Boolean) {
        viewModel.onRatingValueClicked(RatingValue.Good, isPressed)
    }

}
