/*
 * Abstracts network availability checks, either as a Boolean or through callbacks.
 */
package com.dalnotec.platformtoolskit.providers

interface NetworkProvider {
    fun isNetworkAvailable(): Boolean
    fun isNetworkAvailable(failBlock: () -> Unit, successBlock: () -> Unit)
}
