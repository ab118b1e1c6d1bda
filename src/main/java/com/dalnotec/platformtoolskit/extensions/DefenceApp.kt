package com.dalnotec.platformtoolskit.extensions

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Root detection: a test-keys build, an installed superuser app or an su binary on the usual
 * paths marks the device as rooted.
 */
object DefenceApp {

    private val suPaths = listOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    )

    private val rootPackages = listOf("com.noshufou.android.su", "eu.chainfire.supersu", "com.topjohnwu.magisk")

    fun checkRoot(context: Context): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            suPaths.any { File(it).exists() } ||
            rootPackages.any { context.isPackageInstalled(it) }
}
