/*
 * Declares deep link handling: processUri parses a Uri into a ParseState, and navigation states
 * are set by updateNavigationState and exposed as a Flow.
 */
package com.dalnotec.scmcoredata.api.device.deepLink

import android.net.Uri

import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmcoredata.api.device.deepLink.model.ParseState

import kotlinx.coroutines.flow.Flow

interface DeepLinkProvider {

    val deepLinkNavigation: Flow<DeepLinkState.Navigation>

    suspend fun processUri(uri: Uri): ParseState
    suspend fun updateNavigationState(navigation: DeepLinkState.Navigation)

}
