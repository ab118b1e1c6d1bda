/*
 * Maps a remote work order to WorkOrderData field by field, sending most scalars through the
 * orEmpty helper and rebuilding the nested nte, problem, status and trade groups as WorkOrderData
 * types. Each nested group is always constructed, even when its remote counterpart is null, so
 * this mapper never returns those four properties as null.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderRemote
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

class WorkOrderRemoteMapper {
    fun map(remote: WorkOrderRemote): WorkOrderData {
        return WorkOrderData(
            id = remote.id,
            assignee = remote.assignee.orEmpty(),
            callDate = remote.callDate.orEmpty(),
            caller = remote.caller.orEmpty(),
            categoryName = remote.categoryName.orEmpty(),
            completeDate = remote.completeDate.orEmpty(),
            contractId = remote.contractId.orEmpty(),
            createUserId = remote.createUserId.orEmpty(),
            createUserIdentity = remote.createUserIdentity.orEmpty(),
            locationId = remote.locationId.orEmpty(),
            nte = remote.nte.let { nte ->
                WorkOrderData.Nte(
                    currencyId = nte?.currencyId.orEmpty(),
                    nteValue = nte?.nteValue ?: 0f,
                    price = nte?.price,
                    tax = nte?.tax,
                    tax2 = nte?.tax2,
                    tax2Type = nte?.tax2Type.orEmpty()
                )
            },
            problem = remote.problem.let { problem ->
                WorkOrderData.Problem(
                    code = problem?.code.orEmpty(),
                    description = problem?.description.orEmpty(),
                    source = problem?.source.orEmpty()
                )
            },
            projectId = remote.projectId.orEmpty(),
            providerId = remote.providerId.orEmpty(),
            providerPriorityName = remote.providerPriorityName.orEmpty(),
            purchaseOrderNumber = remote.purchaseOrderNumber.orEmpty(),
            reassignDate = remote.reassignDate.orEmpty(),
            recordId = remote.recordId.orEmpty(),
            scheduleDate = remote.scheduleDate.orEmpty(),
            status = remote.status.let { status ->
                WorkOrderData.Status(
                    extended = status?.extended.orEmpty(),
                    id = status?.id.orEmpty(),
                    primary = status?.primary.orEmpty()
                )
            },
            subscriberId = remote.subscriberId.orEmpty(),
            recallRecordId = remote.recallRecordId.orEmpty(),
            subscriberPriorityName = remote.subscriberPriorityName.orEmpty(),
            trade = remote.trade.let { trade ->
                WorkOrderData.Trade(
                    id = trade?.id.orEmpty(),
                    primaryTrade = trade?.primaryTrade.orEmpty(),
                    trade = trade?.trade.orEmpty()
                )
            },
            updateDate = remote.updateDate.orEmpty(),
            updateUserId = remote.updateUserId.orEmpty(),
            updateUserIdentity = remote.updateUserIdentity.orEmpty(),
            userIdentity = remote.userIdentity.orEmpty(),
            weatherEventId = remote.weatherEventId.orEmpty(),
            workOrderNumber = remote.workOrderNumber.orEmpty(),
            resolution = remote.resolution.orEmpty(),
            expirationDate = remote.expirationDate.orEmpty(),
            approvalCode = remote.approvalCode.orEmpty(),
            isInvoiced = remote.isInvoiced.orFalse()
        )
    }
}
