/*
 * Resolves the param name whose presence sends a link to the work order search branch in
 * DeepLinkStateMapper.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A key that means wopo
 */
internal class DeepLinkStateMapperKeyWopoClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    override fun invoke(): String = resourceProvider.getString(R.string.applink_key_wopo)
}
