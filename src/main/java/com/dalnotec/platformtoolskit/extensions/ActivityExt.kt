package com.dalnotec.platformtoolskit.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's page in the system settings, where the user can grant denied permissions.
 */
fun Activity.goToAppSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * Places a call to the number; a null or blank number does nothing.
 */
fun Activity.makeCall(phone: String?) {
    if (phone.isNullOrBlank()) return
    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
}

/**
 * Opens the url in a browser; onFailure runs when no app can open it.
 */
fun Activity.openWebPage(url: String, onFailure: () -> Unit) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        onFailure()
    }
}
