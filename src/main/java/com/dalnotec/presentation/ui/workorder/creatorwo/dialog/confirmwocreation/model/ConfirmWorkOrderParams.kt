package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.parcelize.Parcelize

/**
 * The work order just created and the setup it was created under. providerConfirmationMessage,
 * when given, is shown with the sender's name put in place of its placeholder.
 */
@Parcelize
data class ConfirmWorkOrderParams(
    val workOrder: WorkOrder,
    val setupId: Int,
    val providerConfirmationMessage: String? = null,
) : Parcelable
