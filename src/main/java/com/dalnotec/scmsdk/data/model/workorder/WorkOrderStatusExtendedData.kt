/*
 * Pairs an Int id with a name for one extended status.
 */
package com.dalnotec.scmsdk.data.model.workorder

internal data class WorkOrderStatusExtendedData(
        val id: Int,
        val name: String
)
