/*
 * Carries a store id, feedback type, comment and score together.
 */
package com.dalnotec.scsdk.domain.models.feedback

data class ReviewWorkOrderPost(
    val storeId: Int,
    val type: EFeedbackType,
    val comment: String,
    val score: Int
)
