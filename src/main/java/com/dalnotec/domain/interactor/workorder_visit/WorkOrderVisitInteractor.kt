/*
 * Turns screen messages for a work-order visit into a new State plus an optional Effect, and
 * supplies the Rx streams that carry out the load effects. Init or OnRefresh starts a refresh and
 * asks for the activities. The loaded activities may in turn ask for checklist types, and their
 * result sets hasAssetTask, which decides where OnTaskClick navigates. The loaders call their
 * repositories on the io scheduler and deliver results on the Android main thread.
 */
package com.dalnotec.domain.interactor.workorder_visit

import com.dalnotec.domain.interactor.workorder_visit.store.Effect
import com.dalnotec.domain.interactor.workorder_visit.store.Msg
import com.dalnotec.domain.interactor.workorder_visit.store.State
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.domain.models.checklist_types.CheckListTypes
import com.dalnotec.scsdk.domain.models.checklist_types.Type
import com.dalnotec.scsdk.domain.repository.ITaskListRepo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WorkOrderVisitInteractor @Inject constructor(
    private val workOrderRepo: WorkOrderRepo,
    private val taskListRepo: ITaskListRepo
) {

    /**
     * This is the (Msg, State) reducer that BaseStore expects. It does no I/O itself, returns null
     * when no effect is needed and leaves the state unchanged for any message not listed.
     */
    fun proceedEvent(msg: Msg, state: State): Pair<State, Effect?> {
        val newState = when (msg) {
            is Msg.OnRefresh -> state.onRefreshClick() to Effect.LoadWorkActivities(state.workOrder.id)
            is Msg.Init -> state.onInit() to Effect.LoadWorkActivities(state.workOrder.id)
            is Msg.OnTaskClick -> {
                // hasAssetTask comes only from the last OnLoadedCheckListsType; if none has
                // arrived it is still false, so the click opens the check list.
                if (state.hasAssetTask) state to Effect.ToTaskList(state.workOrder)
                else state to Effect.ToCheckList(state.workOrder.id)
            }
            is Msg.OnLoadedWorkActivities -> {
                val newState = state.onWorkActivities(msg.items)
                val subscriberId = state.workOrder.store?.subscriberId
                val locationId = state.workOrder.store?.id
                val tradeName = state.workOrder.trade
                // The flag is read from the incoming state, but onWorkActivities never changes it.
                // The store-based ids are null when the work order has no store.
                if (state.isChecklistAssetTasks)
                    newState to Effect.GetCheckListsType(locationId, subscriberId, tradeName)
                else newState to null
            }
            is Msg.OnLoadedCheckListsType -> {
                // For example, types [other, AssetTask] give true and an empty list gives false.
                val hasEnabledAssetTaskList = msg.checkListTypes.any { it.type == Type.AssetTask }
                state.onTaskType(hasEnabledAssetTaskList) to null
            }
            is Msg.OnError -> state.onError() to null
            else -> state to null
        }
        return newState
    }

    /**
     * A failed load becomes an empty WorkActivitiesRemote, so subscribers get an empty list
     * instead of an error.
     */
    fun getWorkActivities(id: Int): Observable<WorkActivitiesRemote> =
        workOrderRepo
            .loadWorkActivities(id)
            .onErrorReturn { WorkActivitiesRemote(emptyList()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getCheckListsType(
        locationId: Int?,
        subscriberId: Int?,
        tradeName: String?
    ): Single<CheckListTypes> =
        taskListRepo
            .getCheckListsType(subscriberId = subscriberId, tradeName = tradeName, locationId = locationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
