/*
 * Holds the immutable screen state; each transition returns a modified copy and leaves the
 * receiver untouched.
 */
package com.dalnotec.domain.interactor.workorder_visit.store

import com.dalnotec.scsdk.data.dto.workorder.WorkActivityRemote
import com.dalnotec.scsdk.domain.models.WorkOrder

data class State(
    val workOrder: WorkOrder,
    val isRefreshing: Boolean = false,
    val isChecklistAssetTasks: Boolean = false,
    val activities: List<WorkActivityRemote> = emptyList(),
    val hasAssetTask: Boolean = false
) {
    fun onRefreshClick() = copy(isRefreshing = true)
    fun onInit() = copy(isRefreshing = true)
    /**
     * New items replace the old list rather than being appended. onError, by contrast, ends
     * refreshing but keeps the previous activities.
     */
    fun onWorkActivities(items: List<WorkActivityRemote>) = copy(isRefreshing = false, activities = items)
    fun onError() = copy(isRefreshing = false)
    fun onTaskType(hasAssetTask: Boolean) = this.copy(hasAssetTask = hasAssetTask)
}
