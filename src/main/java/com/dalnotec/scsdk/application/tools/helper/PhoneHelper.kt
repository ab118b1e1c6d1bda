/*
 * Device and window utilities that get system services through a context taken from SCSDK.
 * Keyboard and connectivity calls catch every exception, so a failure shows up only as no effect
 * or a false result. The navigation bar height is the gap between the real display height and the
 * usable height, counted only when it matches the system's own bar dimension. setStickySystemUI
 * relies on that height to decide whether to hide the bar.
 */
package com.dalnotec.scsdk.application.tools.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import com.dalnotec.scsdk.SCSDK

@SuppressLint("MissingPermission")
class PhoneHelper {

    /**
     * Fetched from SCSDK once, when the instance is built; every service lookup below goes through
     * it.
     */
    val context: Context = SCSDK.getContext()

    fun hideSoftKeyboard(activity: Activity) {
        try {
            // Only sets the window's soft input mode; unlike the View overload, it does not ask
            // the input method manager to dismiss a keyboard.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (ignored: Exception) {
        }
    }

    fun showSoftKeyboard(v: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Toggles the input method with SHOW_FORCED, then asks it to show for v.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            imm.showSoftInput(v, 0)
        } catch (ignored: Exception) {
        }
    }

    fun hideSoftKeyboard(v: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (ignored: Exception) {
        }
    }

    fun checkNetworkConnection(): Boolean {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // True only when an active network exists and reports itself connected; any exception,
            // including a failed cast, gives false.
            return (cm.activeNetworkInfo != null
                    && cm.activeNetworkInfo.isConnected)
        } catch (ignored: Exception) {
            return false
        }

    }

    fun isKindle(): Boolean {
        // Because && binds tighter than ||, this reads (Amazon and "Kindle Fire") or any model
        // starting with "KF", whatever the manufacturer.
        return Build.MANUFACTURER == "Amazon" && Build.MODEL == "Kindle Fire" || Build.MODEL.startsWith("KF")
    }

    /**
     * Safe to call only in API 17+
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getRealWindowSize(activity: Activity): Point {
        val metrics = DisplayMetrics()
        val windowManager = activity.windowManager
        // Real metrics include system decoration areas, unlike getSize, so this is the full
        // physical pixel size.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        return Point(width, height)
    }

    /**
     * Safe to call only in API 17+
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getRealRatio(activity: Activity): Float {
        val metrics = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getRealMetrics(metrics)
        // Height over width in real pixels, e.g. 2340 / 1080 ≈ 2.17 in portrait; in landscape the
        // value drops below 1.
        return metrics.heightPixels.toFloat() / metrics.widthPixels
    }

    fun getNavigationBarHeight(activity: Activity): Int {
        return getNavigationBarHeightAPI17(activity)
    }

    /**
     * Safe to call only in API 17+
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun getNavigationBarHeightAPI17(activity: Activity): Int {
        val p1 = Point()
        val p2 = Point()
        val metrics = DisplayMetrics()
        var windowManager = activity.windowManager
        windowManager.defaultDisplay.getRealMetrics(metrics)
        p1.x = metrics.widthPixels
        p1.y = metrics.heightPixels
        windowManager = activity.windowManager
        windowManager.defaultDisplay.getSize(p2)
        // Equal heights mean no decoration takes vertical space, so the method falls through to 0.
        if (p1.y != p2.y) {
            val navigation_bar_height: Int
            // e.g. a real height of 2340 and a usable height of 2214 give dh = 126.
            val dh = p1.y - p2.y
            // The system keeps a separate bar dimension for each orientation, so the lookup name
            // follows the current one.
            val resourceName = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                "navigation_bar_height"
            } else {
                "navigation_bar_height_landscape"
            }
            val resourceId = activity.resources.getIdentifier(resourceName, "dimen", "android")
            if (resourceId > 0) {
                navigation_bar_height = activity.resources.getDimensionPixelSize(resourceId)
                // The gap counts only if it equals the system dimension exactly: dh 126 against a
                // 126 px dimen returns 126, while any other gap returns 0.
                if (dh == navigation_bar_height)
                    return navigation_bar_height
                else
                    return 0
            }
        }
        return 0
    }

    fun setStickySystemUI(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // FLAG_FULLSCREEN is always added; the navigation flags are set only when a bar was
        // measured.
        if (getNavigationBarHeight(activity) > 0) {
            val newUiOptions: Int
            // Immersive sticky exists from KitKat on; older versions only hide the bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                newUiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                newUiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            // Assigns the whole flag set instead of OR-ing it into the current flags.
            activity.window.decorView.systemUiVisibility = newUiOptions
        }
    }
}
