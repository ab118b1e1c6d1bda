/*
 * Turns a domain budget risk level into what the budget screen shows for it: a StatusType chosen
 * by matching enum constant names, and a string resource for the localized status label.
 */
package com.dalnotec.features.budget.mapper

import androidx.annotation.StringRes
import com.dalnotec.features.budget.model.StatusType
import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import javax.inject.Inject

class RiskTypeMapper @Inject constructor() {

    /**
     * Returns the StatusType whose name equals the risk type's name. Null input, or a name with no
     * StatusType counterpart, falls back to ON_TRACK.
     */
    fun map(riskType: WorkOrderBudget.RiskType?): StatusType {
        StatusType.values().forEach { type ->
            if (type.name == riskType?.name) {
                return type
            }
        }
        return StatusType.ON_TRACK
    }

    @StringRes
    fun mapToStatus(riskType: WorkOrderBudget.RiskType): Int =
        when (riskType) {
            WorkOrderBudget.RiskType.ON_TRACK -> R.string.budget_insight__status_on_track
            WorkOrderBudget.RiskType.AT_RISK -> R.string.budget_insight__status_at_risk
            WorkOrderBudget.RiskType.OVERSPEND -> R.string.budget_insight__status_overspend
            // A budget with no risk level gets the on-track label.
            WorkOrderBudget.RiskType.NONE -> R.string.budget_insight__status_on_track
        }
}
