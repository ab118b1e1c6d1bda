/*
 * Decodes a feedback list reply; when the Feedbacks key is missing, the result is an empty list,
 * not null.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The feedbacks left on a set of work orders.
 */
@Serializable
data class FeedbacksRemote(
    @SerialName("Feedbacks")
    val feedbacks: List<Feedback> = emptyList()
) {
    /**
     * Id, UserId and WorkOrderId are required, so a feedback that lacks any of them fails the
     * decode of the whole reply, while the other fields fall back to null.
     */
    @Serializable
    data class Feedback(
        @SerialName("Id")
        val id: Int,
        @SerialName("Comment")
        val comment: String? = null,
        @SerialName("Date")
        val date: String? = null,
        @SerialName("StarScore")
        val starScore: Int? = null,
        @SerialName("UserId")
        val userId: Int,
        @SerialName("UserName")
        val userName: String? = null,
        @SerialName("WorkOrderId")
        val workOrderId: Int
    )
}
