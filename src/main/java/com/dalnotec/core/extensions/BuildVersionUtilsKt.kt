/*
 * Runs the block on API 29 (Q) and newer and returns null on older releases.
 */
package com.dalnotec.core.extensions

import android.os.Build

inline fun <T> onSdk29AndUp(action: () -> T): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) action() else null
