package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import kotlinx.parcelize.Parcelize

/**
 * Everything the troubleshooting screen needs, passed as one argument. recallWorkOrder is null
 * when no work order is being recalled.
 */
@Parcelize
data class TroubleShootingParams(
    val startScreen: CreateWorkOrderTypeScreen,
    val issueList: IssueList,
    val asset: Asset?,
    val serviceRequestInfo: ServiceRequestInfo,
    val recallWorkOrder: WorkOrder? = null,
) : Parcelable
