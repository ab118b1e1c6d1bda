/*
 * Copies a FeedbackData into the public Feedback model by position. WorkOrderMapper later matches
 * these Feedback objects to work orders by workOrderId.
 */
package com.dalnotec.scmsdk.data.mapper.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.Feedback
import com.dalnotec.scmsdk.data.model.workorder.FeedbackData

internal class FeedbackMapper {

    fun map(remote: FeedbackData) = Feedback(
        remote.id,
        remote.comment,
        remote.date,
        remote.starScore,
        remote.userId,
        remote.userName,
        remote.workOrderId
    )
}
