/*
 * Reports whether either of two fixed packages is installed by asking the PackageManager for its
 * package info, where a NameNotFoundException means the package is absent and yields false.
 */
package com.dalnotec.application.utils

import android.content.pm.PackageManager

const val airwatchPackageName = "com.airwatch.androidagent"
const val tunnelPackageName = "com.airwatch.tunnel"

fun isAirwatchInstalled(packageManager: PackageManager) =
    try {
        packageManager.getPackageInfo(airwatchPackageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

fun isTunnelAppInstalled(packageManager: PackageManager) =
    try {
        packageManager.getPackageInfo(tunnelPackageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
