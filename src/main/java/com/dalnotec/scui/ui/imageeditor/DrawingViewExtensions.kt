/*
 * Captures the on-screen pixels of a view into a bitmap and hands the bitmap to a callback on the
 * main thread.
 */
package com.dalnotec.scui.ui.imageeditor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View

fun Activity.getBitmapFromView(view: View, callback: (Bitmap) -> Unit) {
    // Nothing happens when the activity has no window.
    window?.let { window ->
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locationOfViewInWindow = IntArray(2)
        // The view's window coordinates define the region PixelCopy reads.
        view.getLocationInWindow(locationOfViewInWindow)

        val x = locationOfViewInWindow[0]
        val y = locationOfViewInWindow[1]
        PixelCopy.request(
            window, Rect(x, y, x + view.width, y + view.height), bitmap, { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    callback(bitmap)
                }
            }, Handler(Looper.getMainLooper())
        )
    }
}
