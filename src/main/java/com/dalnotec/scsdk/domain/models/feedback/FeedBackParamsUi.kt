/*
 * Parcelable feedback parameters for a location, so they can travel in Android bundles; the
 * provider and details-only flag are optional.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.Provider
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedBackParamsUi(
    val locationId: Int,
    val fromWoFeedback: Boolean,
    val provider: Provider? = null,
    val showDetailsReviewOnly: Boolean = false
) : Parcelable
