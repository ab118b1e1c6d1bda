/*
 * Defines this feature's analytics events as a sealed set implementing the SDK Event contract, so
 * every event type is known at compile time.
 */
package com.dalnotec.scmcoredata.tools.analytics

import android.net.Uri
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.Event

internal sealed interface FeatureEvents : Event {

    data class ProcessUri(
        val uri: Uri,
        override val name: String = EventName.DEEP_LINKING.eventName,
        override val types: List<AnalyticsType> = emptyList(),
        override val params: Map<String, Any> = hashMapOf(
            AnalyticsCustomAttrs.DEEP_LINKING_KEYS.value to uri.queryParameterNames.toString(),
            AnalyticsCustomAttrs.DEEP_LINKING_PATH.value to (uri.path ?: "")
        )
    ) : FeatureEvents
}
