/*
 * Makes a dialog fragment's bottom sheet take the full parent height and open fully expanded. It
 * does nothing when the view, its parent or the sheet is missing.
 */
package com.dalnotec.uikit.delegates

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class FullScreenBottomSheetDelegateImpl(
    private val fragment: DialogFragment
) : FullScreenBottomSheetDelegate {

    override fun setFullScreen() {
        val view: View = fragment.view ?: return
        val parent = view.parent as? ViewGroup ?: return
        // Stretching the parent lets the sheet grow to the full height once expanded.
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Looks up the sheet container by the Material library's id.
        val bottomSheet: View = fragment.dialog?.findViewById(R.id.design_bottom_sheet) ?: return

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
