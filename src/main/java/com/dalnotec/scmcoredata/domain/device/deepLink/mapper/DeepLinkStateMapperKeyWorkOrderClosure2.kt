/*
 * Resolves the work order param name, which DeepLinkStateMapper checks before the work order id
 * key.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A key that means work order
 */
internal class DeepLinkStateMapperKeyWorkOrderClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    override fun invoke(): String = resourceProvider.getString(R.string.applink_key_workorder)
}
