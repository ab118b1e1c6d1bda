/*
 * Feeds each network status emission into the login view state through SetNetworkStateReducer,
 * reducing in the scope the collector was created with.
 */
package com.dalnotec.features.login

import com.dalnotec.platformtoolskit.providers.NetworkStatusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStateCollector(
    private val viewModel: LoginViewModel,
    private val scope: CoroutineScope
) : FlowCollector<NetworkStatusState> {
    override suspend fun emit(value: NetworkStatusState) {
        viewModel.reduce(scope, SetNetworkStateReducer(value))
    }
}
