/*
 * Blurs the host activity's whole window the first time the anchor view is attached, on Android 12
 * and later.
 */
package com.dalnotec.commonfeatures.scan.nfc

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.view.View.OnAttachStateChangeListener

class NfcScanDialogFragmentOnViewCreatedLambdaInlinedDoOnAttachClosure3x1(
    private val anchorView: View,
    private val fragment: NfcScanDialogFragment
) : OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {
        // no need
    }

    override fun onViewAttachedToWindow(v: View) {
        // The listener removes itself first, so later re-attachments do not apply the blur again.
        anchorView.run { removeOnAttachStateChangeListener(this@NfcScanDialogFragmentOnViewCreatedLambdaInlinedDoOnAttachClosure3x1) }
        // RenderEffect exists only from Android 12, so older versions get no blur.
        if (Build . VERSION . SDK_INT >= Build . VERSION_CODES . S ) {
            val effect =
                RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.MIRROR)//25f - blur radius
            fragment.requireActivity()
                .window
                ?.decorView
                ?.rootView
                ?.setRenderEffect(effect)
        }
    }
}
