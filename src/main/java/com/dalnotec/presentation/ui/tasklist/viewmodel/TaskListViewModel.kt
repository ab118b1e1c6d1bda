/*
 * Loads the task list for one work order in three chained requests: checklists with tasks for the
 * order's store and trade, then assets of the task type ids found there, then task models built
 * from the order id, assets and checklists. Each success replaces its cached list and starts the
 * next step, while a step with nothing to feed the next publishes an empty ViewState instead.
 * Progress show and hide events wrap every request, and any failure hides progress and is handed
 * to the AppError delegate, whose LiveData the screen observes. Subscriptions collect in one
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.dalnotec.presentation.ui.tasklist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnotec.domain.interactor.asset.GetAssetUseCase
import com.dalnotec.domain.interactor.base.observer.BaseSingleResultObserver
import com.dalnotec.domain.interactor.tasklist.GetCheckListWithTask
import com.dalnotec.domain.interactor.tasklist.GetTaskListUseCase
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.common.error.AppError
import com.dalnotec.presentation.ui.common.error.IError
import com.dalnotec.presentation.ui.tasklist.TaskListFragment
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.tasklist.ChecklistWithTasks
import com.dalnotec.scsdk.domain.models.tasklist.Task
import com.dalnotec.scsdk.domain.models.tasklist.TaskModel
import com.dalnotec.tools.baseviewmodel.BaseViewModel

import io.reactivex.disposables.CompositeDisposable

internal class TaskListViewModel constructor(
    screenArgument: TaskListFragment.ScreenArgument,
    private val getAssetUseCase: GetAssetUseCase,
    private val getCheckListWithTask: GetCheckListWithTask,
    private val getTaskListUseCase: GetTaskListUseCase,
    private val resources: ResourceProvider
) : BaseViewModel<TaskListViewModel.Event>(), IError {

    /**
     * The asset query asks for a single page of at most 100 assets, starting at offset 0.
     */
    companion object {
        private const val isAdditionalTrades = false
        private const val ASSET_MAX_PAGE_SIZE = 100
        private const val ASSET_LOOK_FOR_FROM = 0
        private const val ASSET_SEARCH_FILTER = ""
    }

    /**
     * One-shot progress effects sent through sendSideEffect; every ShowProgress here is matched by
     * HideProgress on success or on error.
     */
    sealed interface Event {
        data class ShowProgress(val text: String) : Event
        object HideProgress : Event
    }

    private val delegate = AppError()
    override val onError: LiveData<com.dalnotec.presentation.ui.common.Event<Throwable>>
        get() = delegate.onError

    private val workOrder: WorkOrder = screenArgument.workOrder
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Results of the last successful requests, kept so onRefresh can rebuild tasks without
     * reloading checklists or assets.
     */
    private val assets: MutableList<Asset> = mutableListOf()
    private val checkListWithTask: MutableList<ChecklistWithTasks> = mutableListOf()
    private val tasks: MutableList<TaskModel> = mutableListOf()
    val viewState: MutableLiveData<ViewState> =
        MutableLiveData<ViewState>()

    /**
     * Loading starts as soon as the ViewModel is constructed.
     */
    init {
        loadCheckListWithTask()
    }

    private fun loadCheckListWithTask() {
        val subscriberId = workOrder.store?.subscriberId
        val locationId = workOrder.store?.id
        val trade = workOrder.trade ?: ""
        // If the store, its subscriberId or its id is null, nothing is requested, no progress is
        // shown and viewState stays unset.
        if (subscriberId != null && locationId != null) {
            sendSideEffect(Event.ShowProgress(resources.getString(R.string.Loading)))
            val params = GetCheckListWithTask.RequestValues(
                locationId,
                subscriberId,
                trade
            )
            compositeDisposable.addAll(getCheckListWithTask.execute(object : BaseSingleResultObserver<GetCheckListWithTask.ResponseValues>() {
                override fun onSuccess(data: GetCheckListWithTask.ResponseValues) {
                    sendSideEffect(Event.HideProgress)
                    checkListWithTask.clear()
                    checkListWithTask.addAll(data.tasks)
                    // Flattens every checklist's tasks and keeps the distinct type ids in
                    // first-seen order, e.g. types 3, 3, null, 5 give [3, null, 5]; the null is
                    // dropped later in loadAssets.
                    val types = checkListWithTask
                        .asTaskList()
                        .asAssetTypes()
                    // No type ids means no assets to fetch, so an empty state is published and the
                    // task request is skipped.
                    if (types.isNotEmpty()) {
                        workOrder.store?.id?.let { storeId ->
                            loadAssets(storeId, types)
                        }
                    } else {
                        viewState.value = ViewState()
                    }
                }

                override fun onError(error: Throwable) {
                    this@TaskListViewModel.onError(error)
                }
            }, params))
        }
    }

    private fun prepareTasks() {
        // Both caches must be non-empty; an empty asset result, or a refresh before loading
        // finishes, yields the empty state.
        if (checkListWithTask.isNotEmpty() && assets.isNotEmpty()) {
            sendSideEffect(Event.ShowProgress(resources.getString(R.string.Loading)))
            val params = GetTaskListUseCase.RequestValues(
                workOrder.id,
                assets,
                checkListWithTask
            )
            compositeDisposable.addAll(getTaskListUseCase.execute(object :
                BaseSingleResultObserver<GetTaskListUseCase.ResponseValues>() {
                override fun onSuccess(data: GetTaskListUseCase.ResponseValues) {
                    sendSideEffect(Event.HideProgress)
                    tasks.clear()
                    tasks.addAll(data.tasks)
                    // setTasks recomputes hasTasks from the fetched list.
                    viewState.value = ViewState()
                    viewState.value = viewState.value?.setTasks(tasks)
                }

                override fun onError(error: Throwable) {
                    this@TaskListViewModel.onError(error)
                }
            }, params))
        } else {
            viewState.value = ViewState()
        }
    }

    private fun loadAssets(locationId: Int, assetTypes: List<Int?>) {
        sendSideEffect(Event.ShowProgress(resources.getString(R.string.Loading)))
        // Searches only the work order's location, limited to the non-null task type ids.
        val params =
            GetAssetUseCase.RequestValues(
                ASSET_SEARCH_FILTER,
                emptyList(),
                false,
                ASSET_MAX_PAGE_SIZE,
                ASSET_LOOK_FOR_FROM,
                listOf(locationId),
                assetTypes.filterNotNull()
            )
        compositeDisposable.addAll(getAssetUseCase.execute(object : BaseSingleResultObserver<GetAssetUseCase.ResponseValues>() {
            override fun onSuccess(data: GetAssetUseCase.ResponseValues) {
                sendSideEffect(Event.HideProgress)
                assets.clear()
                assets.addAll(data.assets)
                // Asset loading chains straight into building tasks.
                prepareTasks()
            }

            override fun onError(e: Throwable) {
                this@TaskListViewModel.onError(e)
            }
        }, params))
    }

    /**
     * Reruns only the final request, using the cached checklists and assets.
     */
    fun onRefresh() {
        prepareTasks()
    }

    /**
     * Progress is hidden first so a failed request does not leave the loader showing.
     */
    private fun onError(throwable: Throwable) {
        sendSideEffect(Event.HideProgress)
        onThrowable(throwable)
    }

    override fun onThrowable(throwable: Throwable) {
        delegate.onThrowable(throwable)
    }

    /**
     * Disposes pending subscriptions so no callback updates state after the ViewModel is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun List<ChecklistWithTasks>.asTaskList(): List<Task> {
        val list = mutableListOf<Task>()
        forEach { list.addAll(it.tasks) }
        return list
    }

    private fun List<Task>.asAssetTypes(): List<Int?> =
        asSequence().map(Task::typeId).toList().distinct()

}
