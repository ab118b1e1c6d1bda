package com.dalnotec.features.budget.model

import android.os.Parcelable

/**
 * Common row shape for the budget list; Parcelable so rows survive in saved state.
 */
internal interface WorkOrderBudgetsUi : Parcelable {
    val title: String
    val value: String
}
