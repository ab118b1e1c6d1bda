/*
 * Wraps Android system services and Play services location settings in extension functions that
 * check network, location, installed packages and permissions, and that download files, pick
 * storage folders, copy text and style views. The functions keep no shared state. hasPermission
 * feeds checkPermissions, and getFileFromAccessibleStorage falls back on getCacheFolder. The
 * permission-array builders chain, each appending to the array returned by the previous one.
 */
package com.dalnotec.platformtoolskit.extensions

import android.Manifest
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Matched case-insensitively as a prefix of Locale.toString(), so "zh", "zh_CN" and "zh_TW" all
 * count.
 */
const val REGION_CHINA : String = "zh"

/**
 * A missing active network or missing capabilities gives null, and the == true turns that into
 * false; a network with neither a Wi-Fi nor a cellular transport also gives false.
 */
fun Context.isNetworkAvailable(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let { connectivityManager ->
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.let { capabilities ->
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }
    } == true


/**
 * Exactly one of the two blocks runs, chosen by the result of the check above.
 */
fun Context.isNetworkAvailable(
    failBlock: () -> Unit,
    successBlock: () -> Unit
) = if (isNetworkAvailable().not()) failBlock() else successBlock()


fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        // getPackageInfo reports an unknown package by throwing, so that case maps to false.
        false
    }
}

fun Context.isLocationProviderEnabled(): Boolean {
    return (getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
        // True if either the GPS or the network provider is on; both off gives false.
        isProviderEnabled(LocationManager.GPS_PROVIDER) || isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}

// From Android Q on, WRITE_EXTERNAL_STORAGE is treated as granted
fun Context.hasPermission(permission: String): Boolean {
    // For WRITE_EXTERNAL_STORAGE on Q and above the result is replaced by null, which the elvis
    // turns into true; any other permission, or any API level below Q, returns the real grant
    // state. For example, on API 29 a denied write permission still yields true.
    var hasPermission: Boolean? = isGranted(permission)
    return when {
        permission == android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> hasPermission!!.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) null else hasPermission }
        else -> hasPermission
    } ?: true
}

private fun Context.isGranted(permission: String) =
    ContextCompat.checkSelfPermission(
        this, permission
    ) == PackageManager.PERMISSION_GRANTED


fun Context.checkPermissions(permissions: Array<String>): Map<String, Boolean> {
    // LinkedHashMap keeps the input order, and the capacity is never below 16. A permission listed
    // twice ends up as a single key.
    val destination = LinkedHashMap<String, Boolean>(maxOf(permissions.size, 16))
    for (element in permissions) {
        destination.put(element, hasPermission(element))
    }
    return destination
}

fun Context.downloadFile(
    fileName: String,
    desc: String,
    url: String
): Long {
    // Protocol-relative and plain http URLs are switched to https
    val (protocol, secureProtocol) = if (url.startsWith("//")) "//www" to "https://www" else "http:" to "https:"
    val uri = Uri.parse(if (url.startsWith("//")) "https:$url" else url.replace(protocol, secureProtocol))

    val request = DownloadManager.Request(uri)
        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        .setTitle(fileName)
        .setDescription(desc)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setAllowedOverMetered(true)
        .setAllowedOverRoaming(false)
        .setDestinationInExternalPublicDir(
            when {
                // The public folder is chosen by the file name: documents first, then audio,
                // otherwise DCIM.
                fileName.isDocType() -> Environment.DIRECTORY_DOCUMENTS
                fileName.isAudio() -> Environment.DIRECTORY_MUSIC
                else -> Environment.DIRECTORY_DCIM
            },
            fileName
        )

    val manager =
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // The returned id identifies the queued download for later queries or cancellation through
    // DownloadManager.
    return manager.enqueue(request)
}

fun Context.onShowEnableGpsDialog(
    contract: ActivityResultLauncher<IntentSenderRequest>,
    onSettingsChangeUnavailable: () -> Unit
) {
    // Asks for high-accuracy location so that the settings check requires the strongest provider
    // setup.
    val requestBuilder = LocationRequest.create().run {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        LocationSettingsRequest.Builder().addLocationRequest(this)
    }

    // The check is asynchronous, so this function returns before the listener runs. On success
    // nothing happens; only failures are handled.
    LocationServices.getSettingsClient(this).checkLocationSettings(requestBuilder.build())
        .addOnCompleteListener { task ->
            runCatching { task.getResult(ApiException::class.java) }
                .onFailure { exception ->
                    if (exception is ApiException) {
                        when (exception.statusCode) {
                            // The system dialog is launched through the caller's launcher, and the
                            // user's choice arrives in that launcher's callback. Errors thrown
                            // while launching are swallowed by runCatching.
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> runCatching {
                                val resolution =
                                    (exception as ResolvableApiException).resolution
                                val request =
                                    IntentSenderRequest.Builder(resolution).build()
                                contract.launch(request)
                            }
                            // Any other status code, and any failure that is not an ApiException,
                            // is ignored.
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                                onSettingsChangeUnavailable()
                        }
                    }
                }
        }
}


fun Context.getFileFromAccessibleStorage(type: String): File =
    when {
        // Uses the app-specific external folder for the type only on Q and above, and only when
        // the folder exists and storage is mounted; every other case goes to the cache folder.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            getExternalFilesDir(type)
                ?.takeIf { Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED }
        else ->
            null
    } ?: getCacheFolder()


fun Context.getCacheFolder(): File =
    when (Environment.getExternalStorageState()) {
        // External cache is used when storage is mounted and the folder is not null; otherwise
        // internal cache. The path string is then wrapped back into a File.
        Environment.MEDIA_MOUNTED -> externalCacheDir?.absolutePath
            ?: cacheDir.absolutePath
        else -> cacheDir.absolutePath
    }.let(::File)

fun Context.copyToClipboard(
    rawString: CharSequence,
    regexPattern: String,
    toastMessage: CharSequence
) {
    // Copies the first regex match, or the whole raw string when nothing matches. An invalid
    // pattern throws here, before the clipboard is touched.
    val trimmedString = Regex(regexPattern).find(rawString)?.value ?: rawString
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The toast message also serves as the clip label.
    val clip = ClipData.newPlainText(toastMessage, trimmedString)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(applicationContext, toastMessage, Toast.LENGTH_SHORT).show()
}

fun Long?.getDurationAsString(): String {
        return if (this == null || this == 0L) {
            ""
        } else {
            // Prints total minutes and the seconds left over. For example, 125000 ms gives
            // "02:05". Minutes are not capped at 60, so 3700000 ms gives "61:40". Null or 0 gives
            // an empty string.
            String.format(
                Locale.getDefault(),
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(this),
                TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        this
                    )
                )
            )
        }
    }

fun View.addRippleEffect(@ColorRes rippleColorId: Int = 0) {
    // The default of 0 means no ripple is added and the view is left unchanged.
    if (rippleColorId != 0) {
        val color = ContextCompat.getColor(context, rippleColorId)
        // The current background is the ripple's content layer, and the ripple is set as the
        // foreground so it draws on top.
        val ripple = RippleDrawable(ColorStateList.valueOf(color), null, background)
        foreground = ripple
    }
}

/**
 * Only the first locale in the configuration's list is checked.
 */
val Context.isChinaLocale
    get() = resources.configuration.locales[0].isChinaLocale

val Locale.isChinaLocale: Boolean
    get() = toString().startsWith(REGION_CHINA, true)

/**
 * The JvmName keeps this function from clashing on the JVM with the property getter of the same
 * name.
 */
@JvmName("isChinaLocaleOf")
fun Context.isChinaLocale(): Boolean = isChinaLocale

@JvmName("isChinaLocaleOf")
fun Locale.isChinaLocale(): Boolean = isChinaLocale

fun getStoragePermissions(withMediaAudio: Boolean = false) =
    when {
        // Below Q both read and write are requested; from Q to S only read; from Tiramisu on,
        // image and video media permissions, plus audio when asked for.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        withMediaAudio -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        }
        else -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }
    }

/**
 * Appends CAMERA to the storage set for the current API level.
 */
fun getCameraStoragePermissions(withMediaAudio: Boolean = false) =
    getStoragePermissions(withMediaAudio) + Manifest.permission.CAMERA

/**
 * Appends RECORD_AUDIO after CAMERA.
 */
fun getVideoStoragePermissions(withMediaAudio: Boolean = false): Array<String> =
    getCameraStoragePermissions(withMediaAudio) + Manifest.permission.RECORD_AUDIO
