/*
 * Creates a work-order details screen that carries the caller's arguments and gets its
 * dependencies injected before the base class's creation code runs.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import android.os.Bundle

import com.dalnotec.application.SCApplication

class WorkOrderDetailsFragment : BaseWorkOrderDetailsFragment(), IProceedClickHandle {

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle?): WorkOrderDetailsFragment {
            val fragment = WorkOrderDetailsFragment()
            // Arguments set here are kept by the framework when the fragment is recreated; a null
            // bundle leaves none.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate ensures injected fields are already set when base-class
        // creation logic runs.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }
}
