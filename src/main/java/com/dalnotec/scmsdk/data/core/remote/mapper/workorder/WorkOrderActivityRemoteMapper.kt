/*
 * Maps a remote work order activity and its optional user into WorkOrderActivityData, sending the
 * text fields through orEmpty and the three flags through orFalse.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderActivityRemote
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderActivityData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

class WorkOrderActivityRemoteMapper {

    fun map(remote: WorkOrderActivityRemote): WorkOrderActivityData {
        return WorkOrderActivityData(
            id = remote.id,
            callerId = remote.callerId.orEmpty(),
            hasCheckInInfo = remote.hasCheckInInfo.orFalse(),
            hasCheckListResponse = remote.hasCheckListResponse.orFalse(),
            isTimeEdited = remote.isTimeEdited.orFalse(),
            name = remote.name.orEmpty(),
            resolutionCode = remote.resolutionCode.orEmpty(),
            timeIn = remote.timeIn.orEmpty(),
            timeOut = remote.timeOut.orEmpty(),
            userId = remote.userId.orEmpty(),
            workOrderId = remote.workOrderId.orEmpty(),
            workType = remote.workType.orEmpty(),
            user = remote.user?.let { user ->
                WorkOrderActivityData.User(
                    id = user.id.orEmpty(),
                    userName = user.userName.orEmpty(),
                    name = user.name.orEmpty(),
                    fullName = user.fullName.orEmpty(),
                    email = user.email.orEmpty()
                )
            }
        )
    }

}
