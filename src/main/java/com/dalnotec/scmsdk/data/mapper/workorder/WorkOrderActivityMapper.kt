/*
 * Maps a WorkOrderActivityData to an SdkWorkOrderActivity, copying the activity's ids, flags,
 * times and work type, and nesting the acting user when one is attached.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderActivity
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderActivityData

internal class WorkOrderActivityMapper {

    fun map(remote: WorkOrderActivityData) = SdkWorkOrderActivity(
        remote.id,
        remote.callerId,
        remote.hasCheckInInfo,
        remote.hasCheckListResponse,
        remote.isTimeEdited,
        remote.name,
        remote.resolutionCode,
        remote.timeIn,
        remote.timeOut,
        remote.userId,
        remote.workOrderId,
        remote.workType,
        remote.user?.run {
            // Inside run, id, userName, name, fullName and email are read from the remote user. A
            // null user yields a null User, not an empty one.
            SdkWorkOrderActivity.User(
                id,
                userName,
                name,
                fullName,
                email
            )
        }
    )
}
