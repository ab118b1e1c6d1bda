/*
 * Converts a network work-order status into the data-layer status model. The status id, name and
 * extended flag are copied as is, and each nested extended status and constraint entry is rebuilt
 * one by one. The mapper holds no state, so one instance can map any number of responses.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderStatusRemote
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderStatusConstraintsData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderStatusData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderStatusExtendedData

internal class WorkOrderStatusRemoteMapper {

    fun map(remote: WorkOrderStatusRemote) =
        WorkOrderStatusData(
            remote.id,
            remote.name,
            remote.extended,
            remote.extendedStatuses.map { WorkOrderStatusExtendedData(it.id, it.name) },
            remote.constraints.map {
                // Arguments are passed by position, so their order must match the constructor's
                // parameter order. Several are Boolean flags, so a swap would still compile and
                // silently map one requirement onto another.
                WorkOrderStatusConstraintsData(
                    it.extended,
                    it.isResolutionTextRequired,
                    it.isShippingInfoRequired,
                    it.isResolutionCodesRequired,
                    it.isScheduledDateRequired,
                    it.askForReviews
                )
            }
        )

}
