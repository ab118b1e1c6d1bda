/*
 * Thin wrappers that keep older call sites compiling: the network check and argument reading are
 * forwarded to core and platform kit functions, imported under aliases so they don't clash with
 * these names.
 */
package com.dalnotec.scsdk.application.tools.extension

import android.content.Context
import androidx.fragment.app.Fragment
import java.text.NumberFormat
import java.util.Locale
import com.dalnotec.core.extensions.checkNetworkConnection as coreCheckNetworkConnection
import com.dalnotec.platformtoolskit.extensions.getValueNonNull as platformGetValueNonNull

fun Context.checkNetworkConnection(): Boolean = coreCheckNetworkConnection()

/**
 * A fragment with no context counts as offline.
 */
fun checkNetworkConnection(fragment: Fragment): Boolean =
    fragment.context?.coreCheckNetworkConnection() == true

fun <T> Fragment.getValueNonNull(key: String, default: T? = null): Lazy<T> =
    platformGetValueNonNull(key, default)

/** The amount in the device's currency format, e.g. $1,234.50. */
fun Float.toCurrencyFormat(): String = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(this)
