/*
 * Immutable screen state whose defaults describe an idle screen with no activities, so the empty
 * view is on and the checkout flag off.
 */
package com.dalnotec.domain.interactor.workorder_visit.store

import com.dalnotec.scsdk.data.dto.workorder.WorkActivityRemote
import java.util.Date

data class ViewState(
    val isRefreshing: Boolean = false,
    val workActivities: List<Pair<Date, List<WorkActivityRemote>>> = listOf(),
    val hasEmptyView: Boolean = true,
    val hasCheckoutResponse: Boolean = false
)
