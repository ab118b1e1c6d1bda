/*
 * Converts existing work orders between stored and API models for audit check items. A work order
 * is either Uploaded, with full details and attachments, or NotUploaded, with only serverId and
 * checkItemId. Each sealed form is mapped case by case to the matching form on the other side.
 * Attachments go through the injected WorkOrderAttachmentMapper in both directions.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.ExistedWorkOrder
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.ExistedWorkOrderData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData

class ExistedWorkOrderMapper(
    private val workOrderAttachmentMapper: WorkOrderAttachmentMapper
) {

    /**
     * Creates an Uploaded order from a work order record plus separately passed attachments, tied
     * to the given checkItemId. trade, tradeId, description and problemCode are read from the
     * nested trade and problem objects rather than from top-level fields.
     */
    fun map(data: WorkOrderData, attachments: List<WorkOrderAttachmentInfoData>, checkItemId: String): ExistedWorkOrder.Uploaded =
        ExistedWorkOrder.Uploaded(
            serverId = data.id,
            scheduledDate = data.scheduleDate,
            trade = data.trade.trade,
            tradeId = data.trade.id,
            description = data.problem.description,
            category = data.categoryName,
            priority = data.subscriberPriorityName,
            problemCode = data.problem.code,
            checkItemId = checkItemId,
            attachments = attachments.map { workOrderAttachmentMapper.map(it) }
        )

    fun map(data: ExistedWorkOrderData): ExistedWorkOrder = when (data) {
        is ExistedWorkOrderData.Uploaded -> ExistedWorkOrder.Uploaded(
            serverId = data.serverId,
            checkItemId = data.checkItemId,
            scheduledDate = data.scheduledDate,
            priority = data.priority,
            trade = data.trade,
            category = data.category,
            description = data.description,
            problemCode = data.problemCode,
            tradeId = data.tradeId,
            attachments = data.attachments.map { workOrderAttachmentMapper.map(it) }
        )
        is ExistedWorkOrderData.NotUploaded -> ExistedWorkOrder.NotUploaded(
            serverId = data.serverId,
            checkItemId = data.checkItemId,
            throwable = null
        )
    }

    /**
     * In both branches the checkItemId argument is written instead of any value the domain object
     * holds.
     */
    fun mapToData(domain: ExistedWorkOrder, checkItemId: String): ExistedWorkOrderData = when (domain) {
        is ExistedWorkOrder.Uploaded -> ExistedWorkOrderData.Uploaded(
            serverId = domain.serverId,
            checkItemId = checkItemId,
            scheduledDate = domain.scheduledDate,
            priority = domain.priority,
            trade = domain.trade,
            category = domain.category,
            description = domain.description,
            problemCode = domain.problemCode,
            tradeId = domain.tradeId,
            attachments = domain.attachments.map { workOrderAttachmentMapper.mapToData(it) },
            id = 0
        )
        is ExistedWorkOrder.NotUploaded -> ExistedWorkOrderData.NotUploaded(
            serverId = domain.serverId,
            checkItemId = checkItemId,
        )
    }

}
