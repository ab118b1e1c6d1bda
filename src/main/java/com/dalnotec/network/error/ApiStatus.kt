/*
 * Request state values; the coroutine error handler sets DONE after a failure.
 */
package com.dalnotec.network.error

enum class ApiStatus {
    LOADING,
    DONE
}
