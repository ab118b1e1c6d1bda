/*
 * Builds the ViewState from State: activities grouped by check-in time, plus the empty-view and
 * checkout flags.
 */
package com.dalnotec.domain.interactor.workorder_visit.store

import com.dalnotec.scsdk.data.dto.workorder.WorkActivityRemote
import java.util.Date

fun State.mapToViewState() = ViewState(
    isRefreshing = isRefreshing,
    workActivities = activities.mapToDate(),
    hasEmptyView = activities.isEmpty(),
    hasCheckoutResponse = activities.hasCheckInInfo() || isChecklistAssetTasks
)

/**
 * Sorting newest first before groupBy keeps the groups in descending order; an activity without
 * timeIn is keyed by the current time.
 */
private fun List<WorkActivityRemote>.mapToDate(): List<Pair<Date, List<WorkActivityRemote>>> =
    sortedByDescending { it.timeIn }
        .groupBy { it.timeIn ?: Date() }
        .toList()

private fun List<WorkActivityRemote>.hasCheckInInfo(): Boolean =
    this.any { it.hasCheckListResponse }
