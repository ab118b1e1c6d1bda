/*
 * Resolves the work order id param name, which is required for WorkOrder links and optional for
 * scan-badge and check-in links.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A key that means work order id
 */
internal class DeepLinkStateMapperKeyWorkOrderIdClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    override fun invoke(): String = resourceProvider.getString(R.string.applink_key_work_order_id)
}
