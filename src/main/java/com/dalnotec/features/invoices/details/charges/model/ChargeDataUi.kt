/*
 * Shared contract for parcelable charge rows: mismatch flag, identifier and numeric amount.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcelable

interface ChargeDataUi : Parcelable {

    val isMismatched: Boolean
    val uiId: String
    val amount: Float
}
