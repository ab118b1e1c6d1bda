package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One statistic item with its work orders, comments and quantity. Only the ids are required;
 * every list, text and the quantity may be absent and then decode to null.
 */
@Serializable
internal data class StatisticItemRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("WorkOrders")
    val workOrders: List<WorkOrder>? = null,
    @SerialName("Comments")
    val comments: List<Comment>? = null,
    @SerialName("Quantity")
    val quantity: QuantityRemote? = null
) {

    @Serializable
    data class WorkOrder(
        @SerialName("Id")
        val id: Int,
        @SerialName("ProblemCode")
        val problemCode: String? = null,
        @SerialName("Priority")
        val priority: String? = null,
        @SerialName("ScheduledDate")
        val scheduledDate: String? = null,
        @SerialName("Description")
        val description: String? = null
    )

    @Serializable
    data class Comment(
        @SerialName("Id")
        val id: Int,
        @SerialName("Attachments")
        val commentAttachments: List<CommentAttachmentRemote>? = null,
        @SerialName("Date")
        val date: String? = null,
        @SerialName("Description")
        val description: String? = null,
        @SerialName("Persistent")
        val persistent: Boolean? = null,
        @SerialName("UserName")
        val userName: String? = null
    )
}
