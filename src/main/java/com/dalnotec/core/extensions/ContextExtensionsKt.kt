/*
 * Context helpers for permission checks, network presence, picking a storage directory and reading
 * media duration. Every permission check goes through isGranted, and WRITE_EXTERNAL_STORAGE always
 * counts as granted on API 29 and up. Storage lookups fall back to getCacheFolder whenever
 * external storage is not mounted. The network check runs inside runCatchingLog, so a thrown error
 * yields false.
 */
package com.dalnotec.core.extensions

import android.Manifest
import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat

import java.io.File

fun Context.hasPermission(permission: String): Boolean {
    return when (permission) {
        // Treated as granted on API 29 and up
        Manifest.permission.WRITE_EXTERNAL_STORAGE ->
            isGranted(permission) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        else -> isGranted(permission)
    }
}

private fun Context.isGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Duplicate names collapse into one key. For example, on API 30 with nothing granted,
 * arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE) maps to CAMERA=false and WRITE_EXTERNAL_STORAGE=true.
 */
fun Context.checkPermissions(permissions: Array<String>): Map<String, Boolean> =
    permissions.associateWith { hasPermission(it) }

@RequiresPermission(permission.ACCESS_NETWORK_STATE)
fun Context.checkNetworkConnection(): Boolean {
    return runCatchingLog {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetwork is null, capabilities come back null and the
        // result is false. Only Wi-Fi, cellular or Ethernet transports count, and the network is
        // not checked for validated internet.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        capabilities?.run {
            hasTransport(TRANSPORT_WIFI) || hasTransport(TRANSPORT_CELLULAR) || hasTransport(
                TRANSPORT_ETHERNET
            )
        } ?: false
    } ?: false
}

/**
 * Below API 29 onSdk29AndUp yields null, so this always resolves to getCacheFolder. A null
 * getExternalFilesDir also falls through to it.
 */
fun Context.getFileFromAccessibleStorage(type: String): File =
    onSdk29AndUp { getExternalFilesDir(type) }
        ?.takeIf { Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED }
        ?: getCacheFolder()

fun Context.getCacheFolder(): File {
    return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
        // externalCacheDir can still be null while storage is mounted, so the internal cacheDir is
        // used then.
        File(externalCacheDir?.absolutePath ?: cacheDir.absolutePath)
    else
        File(cacheDir.absolutePath)
}

@Suppress("SwallowedException")
fun Context.getMediaDuration(url: String): Long {
    val mp = MediaPlayer()
    // A failure in setDataSource or prepare releases the player and returns 0, which callers
    // cannot tell apart from a zero-length clip.
    val duration = try {
        mp.setDataSource(this, Uri.parse(url))
        mp.prepare()
        mp.duration
    } catch (ex: Exception) {
        mp.release()
        return 0
    }

    // Released here on success; the exception path releases the player in the catch.
    mp.reset()
    mp.release()

    return duration.toLong()
}
