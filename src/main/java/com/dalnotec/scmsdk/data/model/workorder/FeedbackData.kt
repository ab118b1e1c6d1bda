/*
 * Immutable record of one user's comment and star score for a work order.
 */
package com.dalnotec.scmsdk.data.model.workorder

data class FeedbackData(
        val id: Int,
        val comment: String,
        val date: String,
        val starScore: Int,
        val userId: Int,
        val userName: String,
        val workOrderId: Int
)
