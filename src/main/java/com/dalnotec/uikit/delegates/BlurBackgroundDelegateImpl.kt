/*
 * Applies and clears a blur RenderEffect on the activity's content view, doing nothing before
 * Android 12 or when the fragment has no activity.
 */
package com.dalnotec.uikit.delegates

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment

private const val BLUR_RADIUS = 16f

/**
 * Blurs the content of the fragment's activity (Android 12 and later; earlier versions show it
 * unblurred).
 */
class BlurBackgroundDelegateImpl(private val fragment: Fragment) : BlurBackgroundDelegate {

    override fun blurBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // CLAMP repeats the edge pixels past the view's bounds, so the blur does not fade to
            // transparent at the edges.
            contentView()?.setRenderEffect(RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP))
        }
    }

    override fun unBlurBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentView()?.setRenderEffect(null)
        }
    }

    private fun contentView(): View? = fragment.activity?.findViewById(android.R.id.content)
}
