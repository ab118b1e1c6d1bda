@file:JvmName("StatusViewKt")

package com.dalnotec.uikit.view

import android.accounts.NetworkErrorException
import com.dalnotec.uikit.view.StatusView.StatusModes.ERROR
import com.dalnotec.uikit.view.StatusView.StatusModes.NO_CONNECTION
import java.net.UnknownHostException

/**
 * Returns the suitable status mode by the error.
 * @return
 * [NO_CONNECTION] if [UnknownHostException] or [NetworkErrorException].\n
 * [ERROR] for other cases.
 */
fun Throwable.getStatusModeByError(): StatusView.StatusModes {
    // Only these two types map to NO_CONNECTION, and the check also matches their subclasses. Any
    // other Throwable, including other IO errors, gives ERROR.
    return when (this) {
        is UnknownHostException, is NetworkErrorException -> NO_CONNECTION
        else -> ERROR
    }
}
