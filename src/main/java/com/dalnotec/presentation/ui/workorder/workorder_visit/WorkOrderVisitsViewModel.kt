/*
 * Presents the visits of one work order by driving a message-based store. The initial State is
 * built from the work order, its activities and a feature flag. Every message goes to the
 * interactor's proceedEvent together with the current state. Each new state is mapped to a
 * ViewState for the view. The two loading effects are carried out here through RxJava calls, and
 * their results or errors come back as messages. Every other effect is passed on to the view
 * wrapped in an Event. All subscriptions live in one CompositeDisposable, which is cleared when
 * the ViewModel is cleared.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnotec.domain.interactor.workorder_visit.WorkOrderVisitInteractor
import com.dalnotec.domain.interactor.workorder_visit.store.BaseStore
import com.dalnotec.domain.interactor.workorder_visit.store.Effect
import com.dalnotec.domain.interactor.workorder_visit.store.Msg
import com.dalnotec.domain.interactor.workorder_visit.store.State
import com.dalnotec.domain.interactor.workorder_visit.store.ViewState
import com.dalnotec.domain.interactor.workorder_visit.store.mapToViewState
import com.dalnotec.presentation.ui.common.Event
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.interactor.BaseResultSingle
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.checklist_types.CheckListTypes

import io.reactivex.disposables.CompositeDisposable

class WorkOrderVisitsViewModel(
    workOrder: WorkOrder,
    private val interactor: WorkOrderVisitInteractor,
    userInfoRepo: UserInfoRepo
) : ViewModel() {

    /**
     * Holds both load subscriptions so onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _effects = MutableLiveData<Event<Effect>>()
    val effects: MutableLiveData<Event<Effect>>
        get() = _effects

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val store = run {
        // The flag is read once, so a change to the feature after construction does not reach this
        // store.
        val isShowTasks = userInfoRepo.isFeatureEnabled(FeatureParams.CHECK_LIST_ASSET_TASKS)

        val state = State(
            workOrder = workOrder,
            isChecklistAssetTasks = isShowTasks,
            activities = workOrder.workActivities ?: listOf()
        )
        // Reducer: each accepted message is handed, with the current state, to
        // interactor.proceedEvent.
        BaseStore<Msg, State, Effect>(state) { msg, state -> interactor.proceedEvent(msg, state) }
    }

    init {
        observeEvent()
        // Init is sent only after observeEvent has registered the listeners, so what it produces
        // is not missed.
        store.accept(Msg.Init)
    }

    private fun observeEvent() {
        store.subscribe(
            stateListener = {
                _viewState.value = it.mapToViewState()
            },
            effectListener = {
                when (it) {
                    is Effect.LoadWorkActivities -> loadWorkActivities(it)
                    is Effect.GetCheckListsType -> getCheckListsType(it)
                    else -> _effects.value = Event(it)
                }
            }
        )
    }

    private fun getCheckListsType(effect: Effect.GetCheckListsType) {
        compositeDisposable.add(
            interactor
                .getCheckListsType(
                    effect.locationId,
                    effect.subscriberId,
                    effect.tradeName
                )
                .subscribeWith(object : BaseResultSingle<CheckListTypes>() {

                    override fun onSuccess(data: CheckListTypes) {
                        super.onSuccess(data)
                        // The loaded types re-enter the store as a message rather than being
                        // written to view state directly.
                        store.accept(Msg.OnLoadedCheckListsType(data.checkListTypes))
                    }

                    override fun onError(e: Throwable) {
                        // The store gets Msg.OnError before the base class handles the throwable.
                        this@WorkOrderVisitsViewModel.onError(e)
                        super.onError(e)
                    }
                })
        )
    }

    private fun loadWorkActivities(effect: Effect.LoadWorkActivities) {
        compositeDisposable.add(
            interactor.getWorkActivities(effect.workOrderId)
                .subscribeWith(object : BaseResultObserver<WorkActivitiesRemote>() {
                    override fun postSuccessful(data: WorkActivitiesRemote) {
                        // A null list from the remote call is passed to the store as an empty
                        // list.
                        store.accept(Msg.OnLoadedWorkActivities(data.workActivities ?: listOf()))
                    }

                    override fun onError(e: Throwable) {
                        this@WorkOrderVisitsViewModel.onError(e)
                        super.onError(e)
                    }
                })
        )
    }

    fun onRefresh() {
        store.accept(Msg.OnRefresh)
    }

    fun onTaskClick() {
        store.accept(Msg.OnTaskClick)
    }

    /**
     * The store receives only Msg.OnError; the throwable itself is not forwarded.
     */
    private fun onError(e: Throwable) {
        store.accept(Msg.OnError)
    }

    override fun onCleared() {
        // Disposing pending loads stops their callbacks from feeding messages into the store after
        // the ViewModel is gone.
        compositeDisposable.clear()
    }
}
