/*
 * Resolves the tracking-number param name that DeepLinkStateMapper parses as an Int and stores as
 * the feedback's workOrderId.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A key that means tracking number feedback
 */
internal class DeepLinkStateMapperKeyTrackingNumberFeedbackClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    override fun invoke(): String = resourceProvider.getString(R.string.applink_key_tracking_number_feedback)
}
