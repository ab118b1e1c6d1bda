/*
 * Turns connectivity broadcasts into sticky OnlineEvent posts on the default EventBus, so a
 * subscriber that registers later still gets the last known state. onReceive reads the active
 * network and asks getTypeName for a transport label. Both must be present for an online event.
 */
package com.dalnotec.application.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.dalnotec.application.events.OnlineEvent
import com.dalnotec.application.utils.AppLog

import org.greenrobot.eventbus.EventBus

class NetworkStateReceiver : BroadcastReceiver() {
    private var connectivityManager: ConnectivityManager? = null
    private val TRANSPORT_NAMES = arrayOf("CELLULAR", "WIFI", "BLUETOOTH", "ETHERNET", "VPN")

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without extras is ignored and posts nothing.
        intent.extras ?: return

        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        if (connectivityManager == null) {
            EventBus.getDefault().postSticky(OnlineEvent(false))
            return
        }

        val networkInfo = connectivityManager?.activeNetworkInfo
        val typeName = getTypeName()

        if ((networkInfo != null && networkInfo.isConnected)
            && !typeName.isNullOrBlank()
        ) {
            AppLog.i("Network $typeName connected")
            EventBus.getDefault().postSticky(OnlineEvent(true))
        } else {
            // When not connected, offline is posted only if the broadcast flags no connectivity;
            // otherwise nothing is posted and the last sticky value stays.
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                AppLog.i("There's no network connectivity")
                EventBus.getDefault().postSticky(OnlineEvent(false))
            }
        }
    }

    private fun getTypeName(): String? {
        val network = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(network)

        capabilities ?: return null

        // The first match wins, so a network with both cellular and VPN transports is reported as
        // CELLULAR. Ethernet is tested before bluetooth, which is why the indices run 0, 1, 3, 2,
        // 4.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TRANSPORT_NAMES[0]
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TRANSPORT_NAMES[1]
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> TRANSPORT_NAMES[3]
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> TRANSPORT_NAMES[2]
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> TRANSPORT_NAMES[4]
            else -> null
        }
    }
}
