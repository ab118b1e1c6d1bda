/*
 * Builds the work order information confirm view model through Dagger assisted injection. The
 * caller passes the screen's params to the nested Factory at runtime, and Dagger supplies every
 * other dependency. The resulting object is then handed to a ViewModelProvider, which calls create
 * when it needs the view model. No dependency is used here; each one is only held and forwarded to
 * the view model's constructor.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.data.ProviderRepository
import com.dalnotec.domain.model.WorkOrderRequestBuilder
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider
import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.ApprovalCodeUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.EditableCreateWorkOrderMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Shared identifier for the assisted params, so Dagger matches the constructor parameter with the
 * Factory method parameter. Both uses must carry the same tag.
 */
private const val ASSISTED_TAG = "WorkOrderInformationConfirmFactory.Params"

/**
 * Only params comes from the caller. The remaining constructor arguments are injected by Dagger
 * and kept here until create runs.
 */
class WorkOrderInformationConfirmFactory @AssistedInject constructor(
    @Assisted(ASSISTED_TAG)
    private val params: WorkOrderInformationConfirmParams,
    private val createWorkOrderEmitter: FlowObserverEmitter<WorkOrderAction>,
    private val scmUserAccess: ScmUserAccess,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val weatherRepo: WeatherRepositoryImpl,
    private val providerRepository: ProviderRepository,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val resourceProvider: ResourceProvider,
    private val createWoRequestGenerateFullSelection: WorkOrderRequestSelectionFieldProvider,
    private val workOrderRequestBuilder: WorkOrderRequestBuilder,
    private val editableCreateWorkOrderMapper: EditableCreateWorkOrderMapper,
    private val locationsInteractor: ScmLocations,
    private val locationNoteUiMapper: LocationNoteUiMapper,
    private val scmCreateWorkOrderInteractor: ScmCreateWorkOrder,
    private val providerEmailUiMapper: ProviderEmailUiMapper,
    private val weatherTypeToUiMapper: WeatherTypeToUiMapper,
    private val scAnalytics: SCAnalytics,
    private val workOrderRepository: IWorkOrderRepository,
    private val createWoRequestMapper: CreateWoRequestMapper,
    private val approvalCodeUiMapper: ApprovalCodeUiMapper
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so whatever class is requested, this builds a
     * WorkOrderInformationConfirmViewModel. Each call produces a new instance from the same stored
     * params and dependencies.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are passed by position, so their order here must follow the view model
        // constructor's parameter order, not this class's order. The cast to T is unchecked; if
        // the requested class does not match, the failure appears at the caller's use site.
        return WorkOrderInformationConfirmViewModel(
            params,
            createWorkOrderEmitter,
            scmAuthorizedUser,
            scmUserAccess,
            weatherRepo,
            providerRepository,
            dispatcherProvider,
            exceptionsEmitter,
            resourceProvider,
            createWoRequestGenerateFullSelection,
            workOrderRequestBuilder,
            editableCreateWorkOrderMapper,
            locationsInteractor,
            locationNoteUiMapper,
            scmCreateWorkOrderInteractor,
            providerEmailUiMapper,
            weatherTypeToUiMapper,
            scAnalytics,
            workOrderRepository,
            createWoRequestMapper,
            approvalCodeUiMapper
        ) as T
    }

    /**
     * Dagger generates the implementation of this interface. Callers inject Factory rather than
     * this class, because params are only known at runtime.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Binds params once. Every view model that the returned provider creates receives this
         * same params object.
         */
        fun create(@Assisted(ASSISTED_TAG) params: WorkOrderInformationConfirmParams): WorkOrderInformationConfirmFactory
    }
}
