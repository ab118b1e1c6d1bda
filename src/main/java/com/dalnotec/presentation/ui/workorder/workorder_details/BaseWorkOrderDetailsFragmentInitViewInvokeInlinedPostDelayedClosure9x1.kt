/*
 * Runnable that, when run, hides the soft keyboard through the root view of the fragment's current
 * binding.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard

class BaseWorkOrderDetailsFragmentInitViewInvokeInlinedPostDelayedClosure9x1(
    private val fragment: BaseWorkOrderDetailsFragment
) : Runnable {

    override fun run() {
        fragment.binding.root.hideSoftKeyboard()
    }
}
