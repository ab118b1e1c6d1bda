package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

/**
 * Weighted rating: great. Releasing the pressed button sets the item back to untouched.
 */
internal class SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x2x3(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : (Boolean) -> Unit {

    override fun invoke(isPressed: Boolean) {
        viewModel.onRatingValueClicked(RatingValue.Great, isPressed)
    }

}
