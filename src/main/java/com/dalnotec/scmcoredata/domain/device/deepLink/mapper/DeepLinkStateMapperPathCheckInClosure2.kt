package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A path in deeplink that means check in path
 */
internal class DeepLinkStateMapperPathCheckInClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    /**
     * The check-in path comes from resources on every call, so links must use that value.
     */
    override fun invoke(): String = resourceProvider.getString(R.string.applink_path_check_in)
}
