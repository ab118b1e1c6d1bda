package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

/**
 * Pass/fail rating: passed. Releasing the pressed button sets the item back to untouched.
 */
internal class SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x5x2(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : (Boolean) -> Unit {

    override fun invoke(isPressed: Boolean) {
        viewModel.onRatingValueClicked(RatingValue.Checked, isPressed)
    }

}
