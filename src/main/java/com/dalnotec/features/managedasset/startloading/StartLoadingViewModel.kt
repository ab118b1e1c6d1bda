/*
 * Decides which screen to open first for a managed asset type, loading data only for work orders.
 * Construction calls loadInitialData, which marks the state as loading. For a WorkOrder it runs
 * two background calls at once and picks an event from the asset list and a permission flag, while
 * a Location goes straight to the asset list. Failures either go to the shared exceptions emitter
 * or fill the error panel, and retry repeats the same path.
 */
package com.dalnotec.features.managedasset.startloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.getStatusModeByError
import kotlinx.coroutines.async

/**
 * State changes go through reduce and navigation through sendEvent, both supplied by the delegate,
 * which starts from a default ViewState.
 */
class StartLoadingViewModel(
    internal val managedAssetType: ManagedAssetType,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val exceptionMapper: ExceptionMapper,
    internal val managedAssetInteractor: ManagedAssetInteractor,
    internal val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModel(),
    ViewStateDelegate<StartLoadingViewModel.ViewState, StartLoadingViewModel.Event> by ViewStateDelegateImpl(StartLoadingViewModel.ViewState()) {

    /**
     * statusViewUi holds no error text until the failure handler fills it, and isErrorVisible
     * decides whether it is shown.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isErrorVisible: Boolean = false,
        val statusViewUi: StatusView.StatusViewUi = StatusView.StatusViewUi(
            "", "",
            "", StatusView.StatusModes.ERROR
        )
    )

    /**
     * Each event carries the asset type it was chosen for, so the screen can navigate without
     * reading back from the view model.
     */
    sealed interface Event {
        data class GoToSearchAssets(val managedAssetType: ManagedAssetType) : Event
        data class GoToAssetList(val locationType: ManagedAssetType.Location) : Event
        data class GoToWorkOrderAssets(val managedAssetType: ManagedAssetType) : Event
        data class GoToWorkOrderAssetsWithStatuses(val managedAssetType: ManagedAssetType) : Event
    }

    init {
        loadInitialData()
    }

    private fun loadInitialData() {
        // Errors from the launched block reach this handler. Unauthorized and
        // UpdateApplicationException are matched by equality and forwarded to exceptionsEmitter
        // instead of being shown here, while any other error becomes a visible error panel with a
        // retry action.
        viewModelScope.safeLaunch(
            handler = { e: Throwable ->
                if (e == SdkException.NetworkException.Unauthorized || e == SdkException.UpdateApplicationException) {
                    exceptionsEmitter.emit(e)
                } else {
                    // The message comes from exceptionMapper and the status mode from the error
                    // itself, so different failures can produce different panels.
                    viewModelScope.reduce {
                        copy(
                            isErrorVisible = true,
                            statusViewUi = statusViewUi.copy(
                                statusTitle = resourceProvider.getString(R.string.ERROR),
                                statusMessage = exceptionMapper.map(e),
                                retryActionText = resourceProvider.getString(R.string.RETRY),
                                statusMode = e.getStatusModeByError()
                            )
                        )
                    }
                }
            }
        ) {
            reduce { copy(isLoading = true, isErrorVisible = false) }
            // Only WorkOrder loads data. The Location branch binds type so that GoToAssetList
            // receives the smart-cast Location.
            when(val type = managedAssetType) {
                is ManagedAssetType.WorkOrder -> {
                    // Both async calls start before either is awaited, so the two requests run
                    // concurrently on the background dispatcher.
                    val permissionFlagsAsync = async(
                        dispatcherProvider.background(),
                        block = StartLoadingViewModelLoadInitialDataPermissionFlagsAsyncClosure2x1(this@StartLoadingViewModel)
                    )
                    val workOrderAsync = async(
                        dispatcherProvider.background(),
                        block = StartLoadingViewModelLoadInitialDataWorkOrderAsyncClosure2x1(this@StartLoadingViewModel)
                    )

                    val permissions = permissionFlagsAsync.await()
                    val workOrder = workOrderAsync.await()

                    // An empty asset list leads to search whatever the permission flag says; for
                    // example, zero assets with isViewValidationStatusEnabled true still sends
                    // GoToSearchAssets.
                    if (workOrder.assets.isEmpty()) {
                        sendEvent(
                            Event.GoToSearchAssets(managedAssetType)
                        )
                    } else {
                        // With at least one asset, the flag picks the variant: true gives
                        // GoToWorkOrderAssetsWithStatuses and false gives GoToWorkOrderAssets.
                        val event = if (permissions.isViewValidationStatusEnabled) {
                            Event.GoToWorkOrderAssetsWithStatuses(managedAssetType)
                        } else {
                            Event.GoToWorkOrderAssets(managedAssetType)
                        }
                        sendEvent(event)
                    }
                }
                is ManagedAssetType.Location -> {
                    sendEvent(
                        Event.GoToAssetList(type)
                    )
                }
            }
        }.invokeOnCompletion {
            // invokeOnCompletion fires whether the job finishes, fails or is cancelled, so
            // isLoading is reset on every path, failures included.
            viewModelScope.reduce { copy(isLoading = false) }
        }
    }

    /**
     * Starts a fresh load; isErrorVisible from the earlier failure is cleared when the load
     * begins.
     */
    fun onRetryClick() {
        loadInitialData()
    }
}
