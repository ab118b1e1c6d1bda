/*
 * Holds one work order as an immutable value record, with its Nte amounts, problem, status and
 * trade held in nested data classes.
 */
package com.dalnotec.scmsdk.data.model.workorder

/**
 * Every property is a non-null val, so callers must supply a value for each when constructing, and
 * the generated equals, hashCode and copy cover all of them, including the nested objects.
 */
data class WorkOrderData(
    val id: Int,
    val assignee: String,
    val callDate: String,
    val caller: String,
    val categoryName: String,
    val completeDate: String,
    val contractId: Int,
    val createUserId: Int,
    val createUserIdentity: String,
    val locationId: Int,
    val nte: WorkOrderData.Nte,
    val problem: WorkOrderData.Problem,
    val projectId: Int,
    val providerId: Int,
    val providerPriorityName: String,
    val purchaseOrderNumber: String,
    val reassignDate: String,
    val recordId: Int,
    val scheduleDate: String,
    val status: WorkOrderData.Status,
    val subscriberId: Int,
    val recallRecordId: Int,
    val subscriberPriorityName: String,
    val trade: WorkOrderData.Trade,
    val updateDate: String,
    val updateUserId: Int,
    val updateUserIdentity: String,
    val userIdentity: String,
    val weatherEventId: Int,
    val workOrderNumber: String,
    val resolution: String,
    val expirationDate: String,
    val approvalCode: String,
    val isInvoiced: Boolean
) {
    /**
     * Only price, tax and tax2 may be null, while nteValue and tax2Type must always be given.
     */
    data class Nte(
        val currencyId: Int,
        val nteValue: Float,
        val price: Float?,
        val tax: Float?,
        val tax2: Float?,
        val tax2Type: String
    )

    data class Problem(
        val code: String,
        val description: String,
        val source: String
    )

    /**
     * Keeps a numeric id next to two text labels, and equality needs all three to match.
     */
    data class Status(
        val extended: String,
        val id: Int,
        val primary: String
    )

    data class Trade(
        val id: Int,
        val primaryTrade: String,
        val trade: String
    )
}
