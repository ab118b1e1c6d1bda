/*
 * Sealed set of refresh-token outcomes: two singletons, and Error carrying the failure's
 * throwable.
 */
package com.dalnotec.scmsdk.data.core.remote.feature

internal sealed interface RefreshTokenStatus {

    object Repeat : RefreshTokenStatus

    object Unauthorized : RefreshTokenStatus

    data class Error(val throwable: Throwable) : RefreshTokenStatus
}
