/*
 * Exposes network connectivity as a flow of NetworkStatusState values.
 */
package com.dalnotec.platformtoolskit.providers

import kotlinx.coroutines.flow.Flow

interface NetworkStateFlow {
    val stateFlow: Flow<NetworkStatusState>
}
