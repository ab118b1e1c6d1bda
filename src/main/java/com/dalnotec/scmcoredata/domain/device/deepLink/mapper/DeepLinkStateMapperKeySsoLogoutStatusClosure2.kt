/*
 * Resolves the SSO logout-status param name; DeepLinkStateMapper checks it last, after every other
 * key.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A key that means logout status
 */
internal class DeepLinkStateMapperKeySsoLogoutStatusClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    override fun invoke(): String = resourceProvider.getString(R.string.applink_key_logout_status)
}
