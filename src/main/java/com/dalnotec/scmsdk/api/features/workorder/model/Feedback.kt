/*
 * Immutable value for one feedback entry, with its star score, comment, user and work order id.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class Feedback(
    val id: Int,
    val comment: String,
    val date: String,
    val starScore: Int,
    val userId: Int,
    val userName: String,
    val workOrderId: Int
)
