/*
 * Resolves the satisfactory-resolution key from resources; DeepLinkStateMapper hands an instance
 * to lazy, so the lookup runs only on first use.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A key that means resolution satisfied
 */
internal class DeepLinkStateMapperKeyResolutionSatisfactoryClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    override fun invoke(): String = resourceProvider.getString(R.string.applink_key_resolution_satisfactory)
}
