/*
 * Assembles public work order models from a WorkOrderData plus lookup data the caller has already
 * loaded, such as providers, locations, priorities, categories, weather types, notes, activities,
 * validation statuses and feedback. mapToItem builds the short list form and map builds the full
 * detail form. Both pick the validation status and feedback matching the work order id, and both
 * share mapStatus. A missing location, category or priority throws IllegalArgumentException
 * through requireNotNull.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.workorder.model.Feedback
import com.dalnotec.scmsdk.api.features.workorder.model.SdkPriority
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderActivity
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderAsset
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scmsdk.api.features.workorder.model.ValidationStatus
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderLocation
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderProvider
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData

/**
 * Replaces the server's primary status text whenever isInvoiced is true.
 */
private const val INVOICED_STATUS = "INVOICED"

internal class WorkOrderMapper {

    /**
     * Builds the list-row model. An unknown providerId falls back to an empty name, but the
     * location must exist: for example, providerId 7 absent from providers gives "", while
     * locationId 3 absent from locations fails the whole call. Only the first validation status
     * and feedback with this id are used.
     */
    fun mapToItem(
        workOrderData: WorkOrderData,
        providers: Map<Int, String>,
        locations: Map<Int, WorkOrderLocation>,
        validationStatuses: List<ValidationStatus>,
        feedbacks: List<Feedback>
    ) = SdkWorkOrderShort(
        workOrderData.id,
        workOrderData.problem.description,
        mapStatus(workOrderData.status, workOrderData.isInvoiced),
        (workOrderData.trade.id to workOrderData.trade.trade),
        workOrderData.subscriberPriorityName,
        providers[workOrderData.providerId] ?: "",
        workOrderData.categoryName,
        workOrderData.scheduleDate,
        workOrderData.callDate,
        validationStatuses.firstOrNull { it.workOrderId == workOrderData.id },
        feedbacks.firstOrNull { it.workOrderId == workOrderData.id },
        requireNotNull(locations[workOrderData.locationId]),
        workOrderData.isInvoiced
    )


    /**
     * Builds the detail model. The category is found by a case-insensitive match on its name and
     * the priority by a case-insensitive match on its title, and either miss throws. Duplicate
     * names resolve to the first entry in iteration order. An unknown weather id pairs with an
     * empty name. The NTE pairs its currency id with currencyAlphabeticCode, which the caller must
     * match. A null lastNote gives a null LastNote.
     */
    fun map(
        data: WorkOrderData,
        assets: List<SdkWorkOrderAsset>,
        location: LocationsPage.Location,
        weatherTypes: Map<Int, String>,
        priorities: List<SdkPriority>,
        categories: Map<Int, String>,
        workOrderProvider: WorkOrderProvider,
        lastNote: SdkNote?,
        workOrderActivities: List<SdkWorkOrderActivity>,
        currencyAlphabeticCode: String,
        validationStatuses: List<ValidationStatus>,
        feedbacks: List<Feedback>
    ) = SdkWorkOrder(
        data.id,
        location,
        data.assignee,
        data.callDate,
        data.caller,
        requireNotNull(categories.toList().firstOrNull { it.second.equals(data.categoryName, true) }),
        data.completeDate,
        data.contractId,
        data.createUserId,
        data.createUserIdentity,
        data.locationId,
        data.nte.let { SdkWorkOrder.Nte((it.currencyId to currencyAlphabeticCode), it.nteValue, it.price, it.tax, it.tax2, it.tax2Type) },
        data.problem.let { SdkWorkOrder.Problem(it.code, it.description, it.source) },
        data.projectId,
        workOrderProvider,
        data.providerPriorityName,
        data.purchaseOrderNumber,
        data.reassignDate,
        data.recordId,
        data.scheduleDate,
        mapStatus(data.status, data.isInvoiced),
        data.subscriberId,
        data.recallRecordId,
        requireNotNull(priorities.toList().firstOrNull { it.title.equals(data.subscriberPriorityName, true) }).let { it.id to it.title },
        data.trade.let { SdkWorkOrder.Trade(it.id, it.primaryTrade, it.trade) },
        data.updateDate,
        data.updateUserId,
        data.updateUserIdentity,
        data.userIdentity,
        (data.weatherEventId to (weatherTypes[data.weatherEventId] ?: "")),
        data.workOrderNumber,
        assets.size,
        assets,
        lastNote?.run { SdkWorkOrder.LastNote(id, content, createdDate) },
        validationStatuses.firstOrNull { it.workOrderId == data.id },
        workOrderActivities,
        data.resolution,
        data.expirationDate,
        data.approvalCode,
        feedbacks.firstOrNull { it.workOrderId == data.id },
        data.isInvoiced
    )

    // Invoiced work orders report INVOICED as their primary status.
    private fun mapStatus(status: WorkOrderData.Status, isInvoiced: Boolean) =
        SdkWorkOrder.Status(status.extended, status.id, if (isInvoiced) INVOICED_STATUS else status.primary)
}
