/*
 * Collects Custom Tabs settings on one shared builder and opens a URL with them. The setters only
 * change the builder, so they must be called before openUrl for their settings to take effect.
 */
package com.dalnotec.uikit.delegates

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

class ChromeTabsDelegateImpl(val context: Context) : ChromeTabsDelegate {

    /**
     * Shared by every method and never reset, so settings carry over to every later openUrl call.
     */
    val builder = CustomTabsIntent.Builder()

    override fun setStatusBarColor(@ColorRes color: Int) {
        // Resolves the color resource into a color value, which is then applied as the default
        // toolbar color.
        val statusBarColor = ContextCompat.getColor(context, color)
        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(statusBarColor)
            .build()

        builder.setDefaultColorSchemeParams(params)
    }

    override fun setActionButton(
        icon: Bitmap,
        description: String,
        pendingIntent: PendingIntent,
        shouldTint: Boolean
    ) {
        builder.setActionButton(icon, description, pendingIntent, shouldTint)
    }

    override fun setCustomMenuItem(menuItemTitle: String, menuItemPendingIntent: PendingIntent) {
        builder.addMenuItem(menuItemTitle, menuItemPendingIntent)
    }

    override fun openUrl(url: String) {
        // Builds a new intent from whatever the builder holds at this moment.
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}
