/*
 * Acts as a no-argument function object that supplies a TechniciansListAdapter whenever it is
 * invoked.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter

/**
 * adapter for Technicians in details
 */
internal object BaseWorkOrderDetailsFragmentTechniciansListAdapterClosure2 : () -> TechniciansListAdapter {
    /**
     * Each call constructs a new adapter, so separate invocations never share one instance.
     */
    override fun invoke(): TechniciansListAdapter {
        return TechniciansListAdapter()
    }
}
