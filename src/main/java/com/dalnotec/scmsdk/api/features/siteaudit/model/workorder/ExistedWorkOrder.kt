/*
 * Represents a work order by its `serverId` and `checkItemId` in one of two states, `Uploaded` or
 * `NotUploaded`. Both ids live in the sealed base, so callers can read them before matching on the
 * variant.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.workorder

sealed class ExistedWorkOrder(open val serverId: Int,
                              open val checkItemId: String){
    /**
     * Holds the full work order details and its attachment list, with the trade given both as a
     * `String` and as an `Int` id.
     */
    data class Uploaded(override val serverId: Int,
                        override val checkItemId: String,
                        val priority: String,
                        val trade: String,
                        val scheduledDate: String,
                        val description: String,
                        val category: String,
                        val problemCode: String,
                        val tradeId: Int,
                        val attachments: List<WorkOrderAttachmentInfo>) : ExistedWorkOrder(serverId, checkItemId)

    /**
     * Keeps only the two ids and an optional `Throwable`, which may be `null`.
     */
    data class NotUploaded(override val serverId: Int,
                           override val checkItemId: String,
                           val throwable: Throwable?) : ExistedWorkOrder(serverId, checkItemId)
}
