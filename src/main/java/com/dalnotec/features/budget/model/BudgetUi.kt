/*
 * A plain title-and-value budget row that can be put in a Parcel.
 */
package com.dalnotec.features.budget.model

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BudgetUi(
    override val title: String,
    override val value: String,
) : WorkOrderBudgetsUi
