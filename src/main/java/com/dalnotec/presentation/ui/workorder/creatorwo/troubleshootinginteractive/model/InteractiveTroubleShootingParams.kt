/*
 * Parcelable bundle that the interactive troubleshooting flow receives: a start screen, the
 * service request, the issue list, the description, and an optional asset and recalled work order.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class InteractiveTroubleShootingParams(
    val startScreen: CreateWorkOrderTypeScreen,
    val serviceRequestInfo: ServiceRequestInfo,
    val issueList: IssueList,
    val asset: Asset?,
    val recallWorkOrder: WorkOrder? = null,
    val description: String
) : Parcelable
