/*
 * Resolves the only value, compared ignoring case, that the wopo param may carry before a search
 * is accepted.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A key that means wopo tracking number
 */
internal class DeepLinkStateMapperKeyWopoTrackingNumberClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    override fun invoke(): String = resourceProvider.getString(R.string.applink_key_wopo_tracking_number)
}
