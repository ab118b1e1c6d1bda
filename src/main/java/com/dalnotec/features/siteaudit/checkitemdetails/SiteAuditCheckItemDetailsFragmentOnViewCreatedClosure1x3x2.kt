package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

/**
 * Numeric rating: not applicable. Releasing the pressed button sets the item back to untouched.
 */
internal class SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x3x2(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : (Boolean) -> Unit {

    override fun invoke(isPressed: Boolean) {
        viewModel.onRatingValueClicked(RatingValue.NA, isPressed)
    }

}
