/*
 * Parcelable provider review for a location; id defaults to null, other numbers to zero, comment
 * to empty.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderReview(
    val locationId: Int = 0,
    val providerId: Int = 0,
    val score: Int = 0,
    val comment: String = "",
    val id: Int? = null
): Parcelable
