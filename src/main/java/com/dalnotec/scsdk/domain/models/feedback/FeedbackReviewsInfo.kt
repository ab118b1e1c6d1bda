/*
 * Parcelable rating value and review count, both zero by default.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackReviewsInfo(
    var rating: Float = 0.0f,
    var count: Int = 0
): Parcelable
