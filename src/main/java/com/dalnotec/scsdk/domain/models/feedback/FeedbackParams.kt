/*
 * Parcelable bundle pairing an optional work order with a review-refresh flag that defaults to
 * false.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackParams(
    val workOrder: WorkOrder?,
    val isRefreshAskForReview: Boolean = false
): Parcelable
