/*
 * Maps one feedback entry of a remote feedbacks response to FeedbackData, passing comment, date,
 * starScore and userName through the orEmpty helper.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.FeedbacksRemote
import com.dalnotec.scmsdk.data.model.workorder.FeedbackData
import com.dalnotec.scmsdk.tools.extension.orEmpty

class FeedbackRemoteMapper {
    fun map(remote: FeedbacksRemote.Feedback): FeedbackData {
        return FeedbackData(
            id = remote.id,
            comment = remote.comment.orEmpty(),
            date = remote.date.orEmpty(),
            starScore = remote.starScore.orEmpty(),
            userId = remote.userId,
            userName = remote.userName.orEmpty(),
            workOrderId = remote.workOrderId
        )
    }
}
