/*
 * Holds the full detail of one audit statistic item: its work orders, comments and quantity, each
 * described by a nested data class.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

/**
 * Data-class equality compares the lists element by element in order, so two items are equal only
 * when their work orders and comments match in sequence.
 */
data class StatisticItemData(
    val id: Int,
    val workOrders: List<WorkOrder>,
    val comments: List<Comment>,
    val quantity: Pair<String, Int>
) {

    data class WorkOrder(
        val id: Int,
        val problemCode: String,
        val priority: String,
        val scheduledDate: String,
        val description: String,
    )

    data class Comment(
        val id: Int,
        val attachments: List<CommentAttachmentData>,
        val date: String,
        val description: String,
        val persistent: Boolean,
        val userName: String
    )

    data class Quantity(
        val unit: String,
        val value: Int
    )
}
