/*
 * Holds two mutable attachment flags, allowed by default and not required, that can be passed
 * between Android components through a Parcel.
 */
package com.dalnotec.scsdk.domain.models.sri

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupGeneral(
    var isAllowAddingAttachments: Boolean = true,
    var isRequireAttachments: Boolean = false,
    ): Parcelable
