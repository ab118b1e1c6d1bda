/*
 * Describes a status, its extended values both as strings and as id-name records, and its list of
 * constraint sets.
 */
package com.dalnotec.scmsdk.data.model.workorder

internal data class WorkOrderStatusData(
        val id: String,
        val name: String,
        val extended: List<String>,
        val extendedStatuses: List<WorkOrderStatusExtendedData>,
        val constraints: List<WorkOrderStatusConstraintsData>
)
