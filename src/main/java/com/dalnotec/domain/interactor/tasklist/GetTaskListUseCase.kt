/*
 * Builds the task rows for one work order by pairing each checklist task with every asset of the
 * same type id and marking each pair's progress from the asset-task records fetched for that work
 * order. buildUseCase flattens the checklists, then maps the repository result through
 * prepareTaskList and mapToTaskModel, and wraps the sorted list in ResponseValues.
 */
package com.dalnotec.domain.interactor.tasklist

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.assettask.AssetTask
import com.dalnotec.scsdk.domain.models.tasklist.ChecklistWithTasks
import com.dalnotec.scsdk.domain.models.tasklist.Task
import com.dalnotec.scsdk.domain.models.tasklist.TaskModel
import com.dalnotec.scsdk.domain.repository.ITaskListRepo

import io.reactivex.Single

import javax.inject.Inject

class GetTaskListUseCase @Inject constructor(
    schedulerProviders: ISchedulerProvider,
    private val taskListRepo: ITaskListRepo
) :
    SingleUseCase<GetTaskListUseCase.RequestValues, GetTaskListUseCase.ResponseValues>(schedulerProviders) {

    data class RequestValues(
        val workOrderId: Int,
        val assets: List<Asset>,
        val checklistWithTasks: List<ChecklistWithTasks>,
    ) : SingleUseCase.RequestValues

    data class ResponseValues(val tasks: List<TaskModel>) : SingleUseCase.ResponseValues

    companion object {
        /**
         * Used as responseId when an asset/task pair has no asset-task record at all.
         */
        private const val DEFAULT_INT_VALUE = -1
    }

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        // A null request yields the base class's error Single, and the repository is never
        // queried.
        if (requestValues == null) return getRequestValuesError()

        val workOrderId = requestValues.workOrderId
        val assets = requestValues.assets
        val tasks = requestValues.checklistWithTasks.asTaskList()

        return taskListRepo.getAssetTasksByWorkOrderId(id = workOrderId)
            .map { assetTasks -> prepareTaskList(tasks, assetTasks, assets) }
            .map { ResponseValues(it) }
    }

    private fun prepareTaskList(
        tasks: List<Task>,
        assetTasks: List<AssetTask>,
        assets: List<Asset>,
    ) = tasks.flatMap { task ->
        val filteredAssets = assets.filter { it.assetTypeId == task.typeId }
        // Each task gets one model per matching asset, so 2 tasks and 3 assets of one type give 6
        // models; a task with no matching asset gives none.
        filteredAssets.map { asset -> mapToTaskModel(asset, assetTasks, task) }
    }.sortedWith(compareBy({ it.taskName }, { it.taskType }))

    private fun mapToTaskModel(
        asset: Asset,
        assetTasks: List<AssetTask>,
        task: Task,
    ): TaskModel {
        // A record counts only when both its assetId and its assetTaskId match this pair.
        val filterAssetTasks = assetTasks.filter { asset.id == it.assetId && task.id == it.assetTaskId }
        // A record with no endTime is treated as still running; one with an endTime as finished.
        val startedTask = filterAssetTasks.firstOrNull { it.endTime == null }
        val isStarted = startedTask != null
        val completedTask = filterAssetTasks.firstOrNull { it.endTime != null }
        // An open record wins over a finished one, so a pair with both reports the open record's
        // id and is both confirmed and in progress.
        val taskId = startedTask?.id ?: completedTask?.id ?: DEFAULT_INT_VALUE

        return TaskModel(
            id = task.id,
            responseId = taskId,
            description = task.description,
            checkListId = task.checkListId,
            assetTypeId = task.typeId,
            asset = asset,
            count = filterAssetTasks.count { it.endTime != null },
            taskName = "${asset.type} ${asset.tag}",
            taskType = task.name,
            isConfirmed = completedTask != null,
            isInProgress = isStarted,
            isAssetTag = asset.assetTag.isNotBlank()
        )
    }

    /**
     * Checklist boundaries are dropped here; only each Task's own checkListId keeps the link.
     */
    private fun List<ChecklistWithTasks>.asTaskList(): List<Task> = this.flatMap { it.tasks }
}
