/*
 * Turns a failure from loading invoices into a message for the user. A network-connection failure
 * from the SDK gets the network error string, and any other throwable gets the generic
 * invoice-loading error.
 */
package com.dalnotec.features.invoices.list.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.exceptions.SdkException
import javax.inject.Inject

class LoadInvoicesExceptionMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun map(throwable: Throwable) =
        if (throwable is SdkException.NetworkException.NetworkConnection)
            resourceProvider.getString(R.string.network_error)
        else
            resourceProvider.getString(R.string.invoices__load_error)
}
