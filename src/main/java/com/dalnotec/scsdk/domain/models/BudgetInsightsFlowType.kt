/*
 * Describes one of two parcelable budget insight flows; both share budget, so callers read it
 * without checking which kind they hold.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import kotlinx.parcelize.Parcelize

interface BudgetInsightsFlowType: Parcelable {
    val budget: WorkOrderBudget

    /**
     * Keep stops code shrinking from removing or renaming these parcelable classes.
     */
    @Keep
    @Parcelize
    data class WorkOrderType(
        override val budget: WorkOrderBudget,
        val nte: Float
    ): BudgetInsightsFlowType

    @Keep
    @Parcelize
    data class ProposalType(
        override val budget: WorkOrderBudget,
        val proposalNumber: String,
        val totalCount: Float
    ): BudgetInsightsFlowType
}
