package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A path in deeplink that means scan badge path
 */
internal class DeepLinkStateMapperPathScanBadgeClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    /**
     * Reads the scan badge path resource per call; editing it changes which links match.
     */
    override fun invoke(): String = resourceProvider.getString(R.string.applink_path_scan_badge)
}
