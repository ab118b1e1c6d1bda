package com.dalnotec.uikit.extensions

import android.app.Activity
import android.util.TypedValue
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dalnotec.uikit.tools.SystemUiParams

/**
 * Colours the status bar with the theme colour the params name; light content (isLight) suits a
 * dark colour, dark content a light one.
 */
fun Activity.setSystemUI(params: SystemUiParams) {
    val color = TypedValue().also { theme.resolveAttribute(params.statusBarColorAttr, it, true) }.data
    window.statusBarColor = color
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !params.isLight
}

@JvmName("setSystemUIOf")
fun setSystemUI(activity: Activity, params: SystemUiParams) = activity.setSystemUI(params)

fun Activity.hideSystemBars() {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

fun Activity.showSystemBar() {
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}
