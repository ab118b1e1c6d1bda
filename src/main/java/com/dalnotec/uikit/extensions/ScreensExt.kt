package com.dalnotec.uikit.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle

inline fun <reified T> newIntent(context: Context): Intent = Intent(context, T::class.java)

/**
 * init runs on the intent before launch, so extras set there reach the started activity; options
 * are passed unchanged to startActivity.
 */
inline fun <reified T> Context.launchActivity(options: Bundle? = null, init: (Intent) -> Unit = {}) {
    val intent = Intent(this, T::class.java).also { init(it) }
    startActivity(intent, options)
}
