package com.dalnotec.features.addcomment

import androidx.core.widget.NestedScrollView

/**
 * Posted runnable that scrolls the view down after the layout has updated.
 */
class AddCommentFragmentWatcherInvokeLambdaInlinedPostDelayedClosure1x14x1x1(private val scrollView: NestedScrollView) : Runnable {
    override fun run() {
        // Large offset so the view ends up scrolled to the bottom
        scrollView.smoothScrollBy(0, 10000)
    }
}
