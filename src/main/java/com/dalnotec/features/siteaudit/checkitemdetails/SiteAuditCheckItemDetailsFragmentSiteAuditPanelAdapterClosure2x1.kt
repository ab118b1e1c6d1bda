package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Asks for the storage permissions, then opens the add-comment screen.
 */
internal class SiteAuditCheckItemDetailsFragmentSiteAuditPanelAdapterClosure2x1(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestPermissionsForComment.launch(fragment.storagePermissions)
    }

}
