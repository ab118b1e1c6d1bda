/*
 * Declares one action that makes a bottom sheet fill the screen.
 */
package com.dalnotec.uikit.delegates

interface FullScreenBottomSheetDelegate {

    fun setFullScreen()
}
