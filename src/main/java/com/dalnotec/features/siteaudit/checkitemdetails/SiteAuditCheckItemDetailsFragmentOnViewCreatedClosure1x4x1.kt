package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Percentage rating: the percent is typed in the current row.
 */
internal class SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure1x4x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : (Boolean) -> Unit {

    override fun invoke(isPressed: Boolean) {
        viewModel.onPercentageActionClicked(isPressed)
    }

}
