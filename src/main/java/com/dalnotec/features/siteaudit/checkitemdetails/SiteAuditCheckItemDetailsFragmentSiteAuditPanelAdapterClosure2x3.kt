package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Asks for the storage permissions, then starts the work order creator.
 */
internal class SiteAuditCheckItemDetailsFragmentSiteAuditPanelAdapterClosure2x3(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestPermissionsForWorkOrders.launch(fragment.storagePermissions)
    }

}
