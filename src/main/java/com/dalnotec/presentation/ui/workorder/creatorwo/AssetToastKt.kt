/*
 * Shows a short custom toast for each unhandled toast event observed under the owner's lifecycle,
 * setting text and drawable only when present and placing it top centre.
 */
@file:JvmName("AssetToastKt")

package com.dalnotec.presentation.ui.workorder.creatorwo

import android.view.Gravity
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.dalnotec.presentation.ui.custom.ToastView

fun IAssetToast.observeToast(owner: LifecycleOwner, context: FragmentActivity) {
    events.observe(owner) { event ->
        event.getContentIfNotHandled()?.let {
            Toast(context).apply {
                duration = Toast.LENGTH_SHORT
                view = ToastView(context).apply {
                    it.resId?.let(::setText)
                    it.drawableRes?.let(::setDrawable)
                }
                // Shown at the top, below the action bar when there is one
                val offsetPx = (context as? AppCompatActivity)?.supportActionBar?.height ?: 1
                // The y offset is twice the action bar height, so 56 px gives 112; without an
                // action bar it is 2 px.
                setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, offsetPx * 2)
            }.show()
        }
    }
}
