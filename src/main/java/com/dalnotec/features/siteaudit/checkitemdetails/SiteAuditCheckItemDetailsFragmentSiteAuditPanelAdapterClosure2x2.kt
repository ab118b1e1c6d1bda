package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Asks for the storage permissions, then opens the add-comment screen with its attachments dialog.
 */
internal class SiteAuditCheckItemDetailsFragmentSiteAuditPanelAdapterClosure2x2(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestPermissionsForAttachments.launch(fragment.storagePermissions)
    }

}
