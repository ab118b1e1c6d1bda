package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Numeric rating: the number is picked from the item's range in a dialog.
 */
internal class SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x3x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : (Boolean) -> Unit {

    override fun invoke(isPressed: Boolean) {
        viewModel.onNumericRatingClicked(isPressed)
    }

}
