/*
 * Resolves the score param name that, together with the tracking-number key, selects the numeric
 * Feedback branch in DeepLinkStateMapper.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

/**
 * A key that means score feedback
 */
internal class DeepLinkStateMapperKeyScoreFeedbackClosure2(private val resourceProvider: ResourceProvider) : () -> String {

    override fun invoke(): String = resourceProvider.getString(R.string.applink_key_score_feedback)
}
