/*
 * Success wraps the resolved DeepLinkState; Failed is one shared object that carries no detail.
 */
package com.dalnotec.scmcoredata.api.device.deepLink.model

/**
 * Outcome of DeepLinkProvider.processUri.
 */
sealed class ParseState {

    data class Success(val deepLinkState: DeepLinkState) : ParseState()

    object Failed : ParseState()
}
