/*
 * Maps incoming URIs to parse results and relays navigation states through one flow. processUri
 * logs the URI and sends an analytics event before DeepLinkStateMapper maps it, and it turns any
 * thrown error into Failed. updateNavigationState feeds a one-slot channel that deepLinkNavigation
 * reads.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink

import android.net.Uri
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmcoredata.api.device.deepLink.model.ParseState
import com.dalnotec.scmcoredata.domain.device.deepLink.mapper.DeepLinkStateMapper
import com.dalnotec.scmcoredata.tools.AppLogger
import com.dalnotec.scmcoredata.tools.analytics.FeatureEvents
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class DeepLinkProviderImpl @Inject constructor(
    private val deepLinkStateMapper: DeepLinkStateMapper,
    private val analytics: SCAnalytics
) : DeepLinkProvider {

    /**
     * Capacity 1 holds one pending navigation, so a further send suspends until a collector
     * receives it.
     */
    private val deepLinkNavigationChannel = Channel<DeepLinkState.Navigation>(1)

    /**
     * Every access wraps the same channel, so concurrent collectors split the values instead of
     * each receiving all of them.
     */
    override val deepLinkNavigation: Flow<DeepLinkState.Navigation> get() = deepLinkNavigationChannel.receiveAsFlow()

    override suspend fun processUri(uri: Uri): ParseState {
        AppLogger.info("DeepLink uri=$uri")
        analytics.logEvent(
            FeatureEvents.ProcessUri(uri, types = listOf(AnalyticsType.FIREBASE_ANALYTICS))
        )
        return try {
            ParseState.Success(deepLinkStateMapper.map(uri))
        } catch (t: Throwable) {
            // Any failure yields Failed; only parse errors are logged
            if (t is DeepLinkException.ParseException) {
                AppLogger.error(TAG, t)
            }
            ParseState.Failed
        }
    }

    override suspend fun updateNavigationState(navigation: DeepLinkState.Navigation) {
        // Suspends while the single buffered slot is still full.
        deepLinkNavigationChannel.send(navigation)
    }

    companion object {
        private const val TAG = "DeepLink"
    }

}
