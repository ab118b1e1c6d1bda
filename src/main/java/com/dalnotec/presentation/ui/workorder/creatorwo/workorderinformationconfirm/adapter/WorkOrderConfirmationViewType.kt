/*
 * Pairs each confirmation row kind with an integer type code.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.adapter

internal enum class WorkOrderConfirmationViewType(val type: Int) {
    ASSET(0),
    TECHNICIAN(1),
    ALL(2),
}
