package com.dalnotec.features.siteaudit.checkitemdetails

import java.io.File

/**
 * Selects the local files named with the event's prefix.
 */
internal class SiteAuditCheckItemDetailsFragmentOnViewCreatedClosure5x1x2(
    private val event: SiteAuditCheckItemDetailsViewModel.Event.DeleteLocalFiles
) : (File) -> Boolean {

    override fun invoke(file: File): Boolean {
        return file.isFile && file.name.startsWith(event.fileNamePrefix)
    }

}
