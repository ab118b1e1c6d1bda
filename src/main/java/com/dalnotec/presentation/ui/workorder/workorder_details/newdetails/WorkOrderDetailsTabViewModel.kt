/*
 * View model for the work order details tabs, built with the screen params and seeded with
 * params.isModal. Construction starts three updates: the title is reduced at once, while the store
 * block and the feedback flags each load in their own safeLaunch coroutine. Each of those
 * coroutines reads settings on the background dispatcher and then reduces the state.
 * onUpdateWorkOrder remembers the newest work order and publishes it with a freshly read allow
 * flag, and onFinishWithResult hands back that order or the original.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.mapper.LocationInfoUiMapper
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.LocationInfoUi
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.withContext

/**
 * State of the work order details tabs: the title, the store block and which feedback tabs show;
 * an updated work order is handed on together with its feedback flags.
 */
class WorkOrderDetailsTabViewModel(
    internal val params: WorkOrderDetailsParams,
    private val locationInfoUiMapper: LocationInfoUiMapper,
    internal val scmUserAccess: ScmUserAccess,
    internal val isFeedBackAllowUseCase: IsFeedBackAllowUseCase,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), ViewStateDelegate<WorkOrderDetailsTabViewModel.ViewState, WorkOrderDetailsTabViewModel.Event>
by ViewStateDelegateImpl(WorkOrderDetailsTabViewModel.ViewState(isModal = params.isModal)) {

    /**
     * Null until onUpdateWorkOrder runs; from then on it holds the last order passed in, even when
     * that call's coroutine fails.
     */
    private var updatedWorkOrder: WorkOrder? = null

    /**
     * locationInfo, feedbackFeatures and workOrderWithFeedback stay null until a reduce sets them;
     * locationInfo is also reduced to null when the work order has no store.
     */
    data class ViewState(
        val isModal: Boolean = false,
        val isProgressVisible: Boolean = false,
        val title: String = "",
        val locationInfo: LocationInfoUi? = null,
        val feedbackFeatures: Pair<Boolean, Boolean>? = null,
        val workOrderWithFeedback: Pair<WorkOrder, Pair<Boolean, Boolean>>? = null
    )

    sealed interface Event {
        data class ShowErrorMessage(val errorMessage: String) : Event
    }

    /**
     * The store and feedback coroutines run independently and may reach the state in either order.
     */
    init {
        setupTitle()
        fetchLocationInfo()
        isFeedbackFeaturesEnabled()
    }

    private fun setupTitle() {
        // The title is a hash sign and the work order id: id 4521 gives #4521.
        viewModelScope.reduce(WorkOrderDetailsTabViewModelSetupTitleClosure1x1("#${params.workOrder.id}"))
    }

    private fun fetchLocationInfo() {
        viewModelScope.safeLaunch(WorkOrderDetailsTabViewModelFetchLocationInfoClosure(exceptionsEmitter)) {
            // The address-format flag is read before mapping because the mapper takes it as its
            // second argument.
            val isLocalizationAddressV1Enabled = withContext(
                dispatcherProvider.background(),
                WorkOrderDetailsTabViewModelFetchLocationInfoIsLocalizationAddressV1EnabledClosure2x1(this@WorkOrderDetailsTabViewModel)
            )
            // With no store, the converter and the mapping are skipped and null is reduced.
            val locationInfo = params.workOrder.store?.let {
                // The store goes through toLocation first. Missing coordinates become 0.0, and
                // missing city, state, region, district, zip and country become empty strings. The
                // open and close dates are empty strings in every case.
                locationInfoUiMapper.map(it.toLocation(), isLocalizationAddressV1Enabled)
            }
            reduce(WorkOrderDetailsTabViewModelFetchLocationInfoClosure2x1x1(locationInfo))
        }
    }

    private fun isFeedbackFeaturesEnabled() {
        viewModelScope.safeLaunch(WorkOrderDetailsTabViewModelIsFeedbackFeaturesEnabledClosure(exceptionsEmitter)) {
            // The two reads run one after the other, not in parallel; if either throws, nothing is
            // reduced and the earlier flags stay as they were.
            val isFeedbackAllow = withContext(
                dispatcherProvider.background(),
                WorkOrderDetailsTabViewModelIsFeedbackFeaturesEnabledIsFeedbackAllowClosure2x1(this@WorkOrderDetailsTabViewModel)
            )
            val isFeedbackFilters = withContext(
                dispatcherProvider.background(),
                WorkOrderDetailsTabViewModelIsFeedbackFeaturesEnabledIsFeedbackFiltersClosure2x1(this@WorkOrderDetailsTabViewModel)
            )
            reduce(WorkOrderDetailsTabViewModelIsFeedbackFeaturesEnabledClosure2x1(isFeedbackAllow, isFeedbackFilters))
        }
    }

    fun onUpdateWorkOrder(workOrder: WorkOrder) {
        // Stored before the launch, so onFinishWithResult returns this order even while the allow
        // flag is still being read.
        updatedWorkOrder = workOrder
        viewModelScope.safeLaunch(WorkOrderDetailsTabViewModelOnUpdateWorkOrderClosure(exceptionsEmitter)) {
            // Only the allow flag is read again, for the passed order; the filters flag is not
            // re-read here.
            val isFeedbackAllow = withContext(
                dispatcherProvider.background(),
                WorkOrderDetailsTabViewModelOnUpdateWorkOrderIsFeedbackAllowClosure2x1(this@WorkOrderDetailsTabViewModel, workOrder)
            )
            reduce(WorkOrderDetailsTabViewModelOnUpdateWorkOrderClosure2x1(workOrder, isFeedbackAllow, this@WorkOrderDetailsTabViewModel))
        }
    }

    /**
     * The work order to hand back to the caller: the last updated one, else the one the screen
     * was opened with.
     */
    fun onFinishWithResult(): WorkOrder = updatedWorkOrder ?: params.workOrder

    // The work order carries its store; the location mapper reads the store in the SDK's shape.
    private fun Store.toLocation() = LocationsPage.Location(
        id = id,
        subscriberId = subscriberId,
        storeId = storeId,
        name = name,
        latitude = latLng?.latitude ?: 0.0,
        longitude = latLng?.longitude ?: 0.0,
        address1 = address1,
        address2 = address2,
        city = city.orEmpty(),
        state = state.orEmpty(),
        region = region.orEmpty(),
        district = district.orEmpty(),
        zip = zip.orEmpty(),
        country = country.orEmpty(),
        phone = phone,
        contact = contact,
        openDate = "",
        closeDate = "",
        notes = noteList.map { LocationsPage.Location.Notes(it.id, it.headerId, it.value, it.header) },
        distance = distance.toDouble()
    )
}
