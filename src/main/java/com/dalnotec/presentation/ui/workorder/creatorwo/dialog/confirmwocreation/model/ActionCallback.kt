package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model

import com.dalnotec.scsdk.domain.models.WorkOrder

/**
 * What the user chose in the work order created dialog.
 */
sealed interface ActionCallback {
    object ActionFinishFlow : ActionCallback
    data class ActionToDetails(val workOrder: WorkOrder) : ActionCallback
}
