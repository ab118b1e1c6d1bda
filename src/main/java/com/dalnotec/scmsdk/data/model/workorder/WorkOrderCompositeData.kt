/*
 * Bundles a work order's data with its related assets, location, lookup maps, priorities,
 * activities, statuses and feedback into one immutable value, so they can be passed around
 * together.
 */
package com.dalnotec.scmsdk.data.model.workorder

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.workorder.model.Feedback
import com.dalnotec.scmsdk.api.features.workorder.model.SdkPriority
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderActivity
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderAsset
import com.dalnotec.scmsdk.api.features.workorder.model.ValidationStatus
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderProvider
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote

/**
 * Only lastNote may be null; categories and weatherTypes map Int keys to String values, and every
 * other field must be supplied at construction.
 */
data class WorkOrderCompositeData(
    val workOrderData: WorkOrderData,
    val assets: List<SdkWorkOrderAsset>,
    val location: LocationsPage.Location,
    val categories: Map<Int, String>,
    val workOrderProvider: WorkOrderProvider,
    val weatherTypes: Map<Int, String>,
    val priorities: List<SdkPriority>,
    val lastNote: SdkNote?,
    val workOrderActivities: List<SdkWorkOrderActivity>,
    val currencyAlphabeticCode: String,
    val validationStatuses: List<ValidationStatus>,
    val feedbacks: List<Feedback>
)
