/*
 * Holds eight mutable flags as a parcelable value type.
 */
package com.dalnotec.scsdk.domain.models.sri

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All five isChangeable flags default to true and the other three to false, so a no-argument
 * instance allows those changes and leaves the remaining options off.
 */
@Parcelize
data class SetupRequestConfirm(
    var isChangeableCategory: Boolean = true,
    var isChangeablePriority: Boolean = true,
    var isChangeableNte: Boolean = true,
    var isChangeableScheduledDate: Boolean = true,
    var isChangeableProvider: Boolean = true,
    var isEnablePO: Boolean = false,
    var isPORequired: Boolean = false,
    var isDoNotDispatchEnforcement: Boolean = false,
): Parcelable
