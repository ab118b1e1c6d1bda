/*
 * The shared shape of every budget list row: a title and a value that can be put in a Parcel.
 */
package com.dalnotec.features.budget.model

import android.os.Parcelable

interface WorkOrderBudgetsUi : Parcelable {
    val title: String
    val value: String
}
