/*
 * Animates a view's height between two pixel values by rewriting its layout params on every
 * animation frame.
 */
package com.dalnotec.extensions

import android.animation.ValueAnimator
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.dalnotec.brandbook.R

fun View.initSlideAnimation(initialHeight: Int, finalHeight: Int, durationId: Int = R.integer.default_animation_duration,) {
    // If the view has no layout params, there is no height to change, so no animation starts.
    layoutParams ?: return
    val animator = ValueAnimator.ofInt(initialHeight, finalHeight)
    animator.interpolator = FastOutSlowInInterpolator()
    animator.duration = context.resources.getInteger(durationId).toLong()
    // The cast to Int holds because the animator was created with ofInt. Reassigning layoutParams
    // makes the view request a new layout.
    animator.addUpdateListener { valueAnimator: ValueAnimator ->
        layoutParams = layoutParams.apply { height = valueAnimator.animatedValue as Int }
    }
    animator.start()
}
