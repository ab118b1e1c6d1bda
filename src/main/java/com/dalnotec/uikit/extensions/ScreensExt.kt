package com.dalnotec.uikit.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

inline fun <reified T> newIntent(context: Context): Intent = Intent(context, T::class.java)

/**
 * init runs on the intent before launch, so extras set there reach the started activity; options
 * are passed unchanged to startActivity.
 */
inline fun <reified T> Context.launchActivity(options: Bundle? = null, init: (Intent) -> Unit = {}) {
    val intent = Intent(this, T::class.java).also { init(it) }
    startActivity(intent, options)
}

/**
 * Opens this app's page in the system settings, where denied permissions can be granted.
 */
fun getSettingsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
