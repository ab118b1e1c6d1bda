/*
 * Converts a WorkOrderStatusData into the SDK-facing SdkWorkOrderStatus. Its id, name and extended
 * values are copied directly, and each extended-status and constraint entry is rebuilt as its SDK
 * counterpart.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderStatus
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderStatusConstraints
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderStatusExtended
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderStatusData

internal class WorkOrderStatusMapper {

    /**
     * Both constructors are called positionally, and the constraints one takes a row of flags, so
     * reordering their parameters could misassign values without a compile error. Each list keeps
     * its source order and length, and an empty list maps to an empty list.
     */
    fun map(remote: WorkOrderStatusData): SdkWorkOrderStatus {
        return SdkWorkOrderStatus(
            remote.id,
            remote.name,
            remote.extended,
            remote.extendedStatuses.map { item ->
                SdkWorkOrderStatusExtended(item.id, item.name)
            },
            remote.constraints.map { item ->
                SdkWorkOrderStatusConstraints(
                    item.extended,
                    item.isResolutionTextRequired,
                    item.isShippingInfoRequired,
                    item.isResolutionCodesRequired,
                    item.isScheduledDateRequired,
                    item.askForReviews
                )
            }
        )
    }

}
