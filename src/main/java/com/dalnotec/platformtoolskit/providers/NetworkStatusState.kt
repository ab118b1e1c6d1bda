/*
 * Models connectivity as one of two singleton states.
 */
package com.dalnotec.platformtoolskit.providers

sealed class NetworkStatusState {
    object Connected : NetworkStatusState()
    object Disconnected : NetworkStatusState()
}
