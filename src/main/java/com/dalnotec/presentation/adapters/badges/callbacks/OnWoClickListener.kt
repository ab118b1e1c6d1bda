/*
 * Declares a single callback that receives the clicked WorkOrder.
 */
package com.dalnotec.presentation.adapters.badges.callbacks

import com.dalnotec.scsdk.domain.models.WorkOrder

interface OnWoClickListener {
    fun onWoClick(workOrder: WorkOrder)
}
