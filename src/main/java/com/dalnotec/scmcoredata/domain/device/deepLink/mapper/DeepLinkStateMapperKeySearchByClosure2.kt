/*
 * Resolves the param name whose non-blank value becomes the WorkOrderSearch text; it is read only
 * after the wopo value matches.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A key that means search by
 */
internal class DeepLinkStateMapperKeySearchByClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    override fun invoke(): String = resourceProvider.getString(R.string.applink_key_searchby)
}
