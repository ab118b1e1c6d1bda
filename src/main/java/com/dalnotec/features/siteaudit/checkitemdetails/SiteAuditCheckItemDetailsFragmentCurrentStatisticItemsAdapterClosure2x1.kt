package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Forwards the percent typed in the current row to the view model.
 */
internal class SiteAuditCheckItemDetailsFragmentCurrentStatisticItemsAdapterClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : (String) -> Unit {

    override fun invoke(percent: String) {
        viewModel.onPercentChangeClicked(percent)
    }

}
