package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A path in deeplink that means work order notes path
 */
internal class DeepLinkStateMapperPathWorkOrderNotesClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    /**
     * The notes path is read from resources each time rather than kept in a field.
     */
    override fun invoke(): String = resourceProvider.getString(R.string.applink_path_wo_notes)
}
