/*
 * Holds a parcelable currency, defaulting to id 1 and code USD when built without arguments.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    var id: Int = 1,
    var alphabeticalCode: String = "USD"
) : Parcelable {

    companion object {
        const val CANADA_CODE = "CAD"
    }
}
