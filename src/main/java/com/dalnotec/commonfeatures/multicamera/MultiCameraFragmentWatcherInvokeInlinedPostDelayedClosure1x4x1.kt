/*
 * Smooth-scrolls the fragment's rvImages to position; binding is read when run, not when posted.
 */
package com.dalnotec.commonfeatures.multicamera

class MultiCameraFragmentWatcherInvokeInlinedPostDelayedClosure1x4x1(private val fragment: MultiCameraFragment, private val position: Int) : Runnable {

    override fun run() {
        fragment.binding.rvImages.smoothScrollToPosition(position)
    }

}
