/*
 * Parcelable asset change-log entry; every field has a default, so it can be built with no
 * arguments.
 */
package com.dalnotec.scsdk.domain.models.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class AssetChangeLog(
    var id: Int = 0,
    var date: Date? = null,
    var wo: String = "",
    var problemCode: String = "",
    var status: String = "",
    var technician: String = ""
) : Parcelable
