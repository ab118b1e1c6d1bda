/*
 * Holds one mutable float, maximumNteAmount, defaulting to 0f, as a parcelable value type.
 */
package com.dalnotec.scsdk.domain.models.sri

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSettings(
    var maximumNteAmount: Float = 0f
): Parcelable
