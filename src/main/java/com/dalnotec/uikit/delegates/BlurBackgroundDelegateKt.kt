/*
 * Ties a BlurBackgroundDelegateImpl to the fragment's lifecycle, so the background is blurred when
 * the fragment is created and unblurred when it is destroyed.
 */
@file:JvmName("BlurBackgroundDelegateKt")

package com.dalnotec.uikit.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Helper for adding blurBackgroundDelegate to fragment
 */
fun Fragment.useBlurBackgroundDelegate() {
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {

            // Created together with the observer, so the same delegate handles both the blur call
            // and the unblur call.
            val delegate = BlurBackgroundDelegateImpl(this@useBlurBackgroundDelegate)

            override fun onCreate(owner: LifecycleOwner) {
                delegate.blurBackground()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                delegate.unBlurBackground()
            }
        }
    )
}
