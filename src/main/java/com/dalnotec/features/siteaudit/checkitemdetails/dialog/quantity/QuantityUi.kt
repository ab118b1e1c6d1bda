package com.dalnotec.features.siteaudit.checkitemdetails.dialog.quantity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents an object for working with quantity.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class QuantityUi(
    val unitTitle: String,
    val unitType: QuantityType,
    val value: Int,
) : Parcelable
