package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A path in deeplink that means work order attachment path
 */
internal class DeepLinkStateMapperPathWorkOrderAttachmentClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    /**
     * Fetched on every invoke; the attachment path resource must equal the path in incoming links.
     */
    override fun invoke(): String = resourceProvider.getString(R.string.applink_path_wo_attachment)
}
