/*
 * Pairs an action that blurs the background with one that removes the blur.
 */
package com.dalnotec.uikit.delegates

interface BlurBackgroundDelegate {

    fun blurBackground()

    fun unBlurBackground()
}
