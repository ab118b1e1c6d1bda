/*
 * A title-and-value budget row that also carries a StatusType, which picks its colors.
 */
package com.dalnotec.features.budget.model

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class StatusUi(
    override val title: String,
    override val value: String,
    val statusType: StatusType,
) : WorkOrderBudgetsUi
