package com.dalnotec.uikit.delegates

import android.app.PendingIntent
import android.graphics.Bitmap

import androidx.annotation.ColorRes

/**
 * Setters change one shared builder, so call them before openUrl for them to take effect.
 */
interface ChromeTabsDelegate {
    /**
     * Set status bar color in custom chrome window.
     */
    fun setStatusBarColor(@ColorRes color: Int)

    /**
     * Set action button for custom chrome window.
     */
    fun setActionButton(
        icon: Bitmap,
        description: String,
        pendingIntent: PendingIntent,
        shouldTint: Boolean = false
    )

    /**
     * Add new menu item
     */
    fun setCustomMenuItem(menuItemTitle: String, menuItemPendingIntent: PendingIntent)

    /**
     * Open custom chrome window
     */
    fun openUrl(url: String)
}
