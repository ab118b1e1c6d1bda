/*
 * Holds three mutable request flags, all false by default, as a parcelable value type.
 */
package com.dalnotec.scsdk.domain.models.sri

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupRequest(
     var isNteToZeroForRecalls: Boolean = false,
     var isOriginalVendorForRecalls: Boolean = false,
     var isEnableEquipment: Boolean = false
): Parcelable
