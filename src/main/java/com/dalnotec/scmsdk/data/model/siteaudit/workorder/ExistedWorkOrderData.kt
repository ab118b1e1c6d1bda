/*
 * A work order tied to a server id and check item, held either as a fully detailed record or as
 * one with only those keys.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder

sealed class ExistedWorkOrderData(open val serverId: Int, open val checkItemId: String) {

    data class Uploaded(
        val id: Int,
        override val serverId: Int,
        override val checkItemId: String,
        val scheduledDate: String,
        val priority: String,
        val trade: String,
        val description: String,
        val category: String,
        val problemCode: String,
        val tradeId: Int,
        val attachments: List<WorkOrderAttachmentInfoData>
    ) : ExistedWorkOrderData(serverId, checkItemId)

    /**
     * Since the class is sealed, any exhaustive when over it must also handle this keys-only case.
     */
    data class NotUploaded(
        override val serverId: Int,
        override val checkItemId: String
    ) : ExistedWorkOrderData(serverId, checkItemId)
}
