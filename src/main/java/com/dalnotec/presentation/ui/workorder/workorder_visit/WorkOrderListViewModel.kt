/*
 * Backs a work order list screen with a view model. initLoadData shows progress, resolves the
 * optional starting location, starts the filter-field load on a background dispatcher, subscribes
 * to validation rules and collects the interactor's work order flow. Store selection and the
 * create action compute a WorkOrderListEffect in the background and post it to the effect
 * LiveData. Progress and error messages go out as WOEvent values through the delegate, whose view
 * state is only Unit. The validation-rules subscription is kept in compositeDisposable until
 * onCleared.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.common.Event
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor.WorkOrderListEffect
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.validationrules.ValidationRules
import com.dalnotec.toolskit.extensions.safeLaunch

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * locationId may be null; then no location lookup happens and currentLocation is posted as null.
 */
class WorkOrderListViewModel(
    private val getValidationRules: GetValidationRulesUseCase,
    private val locationId: Int?,
    internal val interactor: WorkOrderListInteractor,
    internal val storeLocationInteractor: StoreLocationInteractor,
    private val dispatcherProvider: DispatcherProvider,
    internal val resourceProvider: ResourceProvider,
    internal val analytics: SCAnalytics,
    internal val scAuthorizedUser: ScmAuthorizedUser,
    internal val providerAssignmentRepo: ProviderAssignmentRepo
): ViewModel(), ViewStateDelegate<Unit, WorkOrderListViewModel.WOEvent> by ViewStateDelegateImpl(Unit) {

    /**
     * One-off UI commands sent through the delegate's sendEvent. ShowProgress defaults to an empty
     * message.
     */
    sealed interface WOEvent {
        data class ShowProgress(val message: String = ""): WOEvent
        object HideProgress: WOEvent
        data class ShowError(val message: String): WOEvent
        object StartLoadWorkOrders: WOEvent
    }

    /**
     * Internal rather than private, so code in the same module that is handed this view model can
     * post to it.
     */
    internal val _currentLocation = MutableLiveData<LocationsPage.Location?>()
    val currentLocation: LiveData<LocationsPage.Location?> = _currentLocation

    internal val _validationRules = MutableLiveData<Event<ValidationRules>>()
    val validationRules: LiveData<Event<ValidationRules>> = _validationRules

    /**
     * Holds the validation-rules subscription so that onCleared can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _effect = MutableLiveData<Event<WorkOrderListEffect>>()
    val effect: LiveData<Event<WorkOrderListEffect>> = _effect

    fun initLoadData() {
        viewModelScope.sendEvent(WOEvent.ShowProgress())
        viewModelScope.launch {
            // Both a null locationId and a failed lookup, which getOrNull turns into null, post
            // null here.
            _currentLocation.value = locationId?.let {
                storeLocationInteractor.getLocationById(it).getOrNull()
            }

            // This starts its own coroutine and is not awaited, so the steps below run without
            // waiting for the filter fields.
            loadFilterFields()

            compositeDisposable.add(
                getValidationRules.execute(
                    WorkOrderListViewModelInitLoadDataClosure1x3(this@WorkOrderListViewModel),
                    GetValidationRulesUseCase.RequestValues()
                ))
            // launchIn ties collection to viewModelScope, so it stops when the view model is
            // cleared. Each call to initLoadData starts another collector.
            interactor.onWorkOrderObserver
                .onEach(WorkOrderListViewModelInitLoadDataClosure1x4(this@WorkOrderListViewModel))
                .launchIn(viewModelScope)
        }
    }

    private fun loadFilterFields() {
        // The first lambda given to safeLaunch calls handleError.
        viewModelScope.safeLaunch({
            handleError()
        }) {
            withContext(
                dispatcherProvider.background(),
                WorkOrderListViewModelLoadFilterFieldsClosure2x1(this@WorkOrderListViewModel)
            )
        }
    }

    internal fun handleError() {
        viewModelScope.launch {
            // HideProgress is sent before ShowError, so the progress indicator is not left showing
            // under the error.
            sendEvent(WOEvent.HideProgress)
            sendEvent(WOEvent.ShowError(resourceProvider.getString(R.string.Something_went_wrong)))
        }
    }

    /**
     * The background step receives locationId and may return null. Only a non-null effect is
     * posted.
     */
    fun onStoreSelected(locationId: Int) {
        viewModelScope.safeLaunch({
            viewModelScope.launch(block = WorkOrderListViewModelOnStoreSelectedClosure1x1(this@WorkOrderListViewModel))
        }) {
            val newEvent = withContext(
                dispatcherProvider.background(),
                WorkOrderListViewModelOnStoreSelectedEffectClosure2x1(this@WorkOrderListViewModel, locationId)
            )
            newEvent?.let { onNewEvent(it) }
        }
    }

    /**
     * Unlike the other loaders, this passes no error lambda. Any result returned from the
     * background step is always posted.
     */
    fun onCreateClick() {
        viewModelScope.launch {
            val newEvent = withContext(
                dispatcherProvider.background(),
                WorkOrderListViewModelOnCreateClickEffectClosure1x1(this@WorkOrderListViewModel)
            )
            onNewEvent(newEvent)
        }
    }

    /**
     * LiveData.value must be set on the main thread. Callers reach this after withContext returns
     * to viewModelScope, which runs on the main dispatcher.
     */
    private fun onNewEvent(newEvent: WorkOrderListEffect) {
        _effect.value = Event(newEvent)
    }

    override fun onCleared() {
        // The guard skips a second dispose if the container is already disposed.
        if (compositeDisposable.isDisposed.not()) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Wraps the created order in ShowCreatedWorkOrder and posts it as a normal effect.
     */
    internal fun onCreatedWorkOrder(workOrder: WorkOrder) {
        onNewEvent(WorkOrderListEffect.ShowCreatedWorkOrder(workOrder))
    }
}
