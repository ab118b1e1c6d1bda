/*
 * Publishes connectivity as a StateFlow, seeded by a one-off availability check and then updated
 * by a default-network callback. The init block watches the subscriber count on a Main-dispatcher
 * scope. The callback is registered when the count rises above zero and unregistered when it
 * returns to zero. subscribe and unsubscribe are only called from that collector, and
 * networkCallback is their sole record of registration.
 */
package com.dalnotec.platformtoolskit.providers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.dalnotec.platformtoolskit.extensions.isNetworkAvailable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class NetworkStateProvider @Inject constructor(
    private val context: Context
) : NetworkStateFlow {

    private val cm: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * StateFlow drops values equal to the current one, so repeated Connected events reach
     * collectors once.
     */
    private val state = MutableStateFlow(getCurrentNetwork())

    override val stateFlow: StateFlow<NetworkStatusState> = state.asStateFlow()

    /**
     * distinctUntilChanged turns counts such as 0,1,2,1,0 into false,true,false, so subscribe runs
     * for the first collector and unsubscribe after the last one leaves.
     */
    init {
        // Listen for network changes only while the state has collectors
        state.subscriptionCount.map { count: Int ->
            count > 0
        }.distinctUntilChanged().onEach { isActive ->
            if (isActive) subscribe() else unsubscribe()
        }.launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }

    private fun getCurrentNetwork() =
        if (context.isNetworkAvailable()) NetworkStatusState.Connected else NetworkStatusState.Disconnected

    private fun subscribe() {
        if (networkCallback != null) return
        val networkCallback = NetworkCallbackImpl()
        // Changes that happened while no callback was registered were missed, hence the fresh
        // check below.
        cm.registerDefaultNetworkCallback(networkCallback)
        this.networkCallback = networkCallback
        // After subscription we should emit state
        emitNetworkState(getCurrentNetwork())
    }

    private fun unsubscribe() {
        networkCallback ?: return // if subscribe not performed - do nothing
        cm.unregisterNetworkCallback(networkCallback!!)
        // Cleared so the next subscribe registers a new callback.
        networkCallback = null
    }

    private fun emitNetworkState(newState: NetworkStatusState) {
        // tryEmit on a MutableStateFlow always succeeds, so callback code can emit without
        // suspending.
        state.tryEmit(newState)
    }

    /**
     * Maps onAvailable and onLost to the two states. Other NetworkCallback events keep the default
     * no-op behavior.
     */
    private inner class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            emitNetworkState(NetworkStatusState.Connected)
        }

        override fun onLost(network: Network) {
            emitNetworkState(NetworkStatusState.Disconnected)
        }
    }
}
