/*
 * Delegates both checks to the context extension isNetworkAvailable. The callback form passes the
 * fail and success blocks through unchanged.
 */
package com.dalnotec.platformtoolskit.providers

import android.content.Context
import com.dalnotec.platformtoolskit.extensions.isNetworkAvailable
import javax.inject.Inject

class NetworkProviderImpl @Inject constructor(
    private val context: Context
) : NetworkProvider {

    override fun isNetworkAvailable(): Boolean = context.isNetworkAvailable()
    override fun isNetworkAvailable(failBlock: () -> Unit, successBlock: () -> Unit) {
        context.isNetworkAvailable(failBlock, successBlock)
    }
}
