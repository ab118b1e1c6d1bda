/*
 * Forwards the click to onAddQuantityClick, which prefills the dialog from the current item's
 * quantity.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Opens the quantity dialog.
 */
internal class SiteAuditCheckItemDetailsFragmentSiteAuditPanelAdapterClosure2x4(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onAddQuantityClick()
    }

}
