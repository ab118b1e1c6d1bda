/*
 * Holds one work order as an immutable value built from plain fields and small nested data
 * classes. It also carries a location from LocationsPage and lists of assets and activities. Being
 * data classes, equality, hashing and copy cover every constructor field, nested ones included.
 * Dates stay strings, so nothing is parsed or checked here.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage

/**
 * Category, subscriberPriority and weatherEvent pair an Int with a String that may be null. Only
 * lastNote, validationStatus and feedback may be wholly absent.
 */
data class SdkWorkOrder(
    val id: Int,
    val location: LocationsPage.Location,
    val assignee: String,
    val callDate: String,
    val caller: String,
    val category: Pair<Int, String?>,
    val completeDate: String,
    val contractId: Int,
    val createUserId: Int,
    val createUserIdentity: String,
    val locationId: Int,
    val nte: Nte,
    val problem: Problem,
    val projectId: Int,
    val workOrderProvider: WorkOrderProvider,
    val providerPriorityName: String,
    val purchaseOrderNumber: String,
    val reassignDate: String,
    val recordId: Int,
    val scheduleDate: String,
    val status: Status,
    val subscriberId: Int,
    val recallRecordId: Int,
    val subscriberPriority: Pair<Int, String?>,
    val trade: Trade,
    val updateDate: String,
    val updateUserId: Int,
    val updateUserIdentity: String,
    val userIdentity: String,
    val weatherEvent: Pair<Int, String?>,
    val workOrderNumber: String,
    val assetCount: Int,
    val assets: List<SdkWorkOrderAsset>,
    val lastNote: LastNote?,
    val validationStatus: ValidationStatus?,
    val workOrderActivities: List<SdkWorkOrderActivity>,
    val resolution: String,
    val expirationDate: String,
    val approvalCode: String,
    val feedback: Feedback?,
    val isInvoiced: Boolean
) {
    data class LastNote(
        val id: Int,
        val text: String,
        val date: String
    )

    data class Trade(
        val id: Int,
        val primaryTrade: String,
        val trade: String
    )

    data class Status(
        val extended: String,
        val id: Int,
        val primary: String
    )

    data class Problem(
        val code: String,
        val description: String,
        val source: String
    )

    /**
     * nteValue is always present, while price, tax and tax2 are nullable Floats that readers must
     * handle when missing.
     */
    data class Nte(
        val currency: Pair<Int, String?>,
        val nteValue: Float,
        val price: Float?,
        val tax: Float?,
        val tax2: Float?,
        val tax2Type: String
    )
}
