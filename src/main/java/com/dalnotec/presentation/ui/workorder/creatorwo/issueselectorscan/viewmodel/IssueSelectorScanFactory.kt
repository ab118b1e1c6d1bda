/*
 * Builds IssueSelectorScanViewModel through Dagger assisted injection. The screen's
 * IssueSelectorScanParams arrive at runtime through Factory.create, and every other dependency
 * comes from the graph. The resulting object is a ViewModelProvider.Factory. A ViewModelProvider
 * calls create(modelClass) and gets a view model built from the held params and dependencies.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.data.IProviderRepository
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.scanner_type.ScannerTypeValidator
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.service_requestInfo.ServiceRequestInfoValidator
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.scsdk.domain.repository.IssueListRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The constructor's assisted parameter and Factory.create's parameter both use this tag. Dagger
 * pairs them by type and tag, so they must use the same constant.
 */
private const val ASSISTED_TAG = "IssueSelectorScanFactory.IssueSelectorScanParams"

/**
 * The fields only hold the dependencies until create runs, and their order here need not match the
 * view model's constructor. The argument order in create must match that constructor, and it
 * passes scmUserAccess third, earlier than it appears here.
 */
class IssueSelectorScanFactory @AssistedInject constructor(
    @Assisted(ASSISTED_TAG) private val params: IssueSelectorScanParams,
    private val validationRulesRepository: IAssetValidationRulesRepo,
    private val auditRepository: IAuditRepo,
    private val workOrderRepository: WorkOrderRepository,
    private val assetRepository: AssetRepository,
    private val issueListRepository: IssueListRepository,
    private val providerRepository: IProviderRepository,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val serviceRequestInfoValidator: ServiceRequestInfoValidator,
    private val scmUserAccess: ScmUserAccess,
    private val locationsInteractor: ScmLocations,
    private val locationNoteUiMapper: LocationNoteUiMapper,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val scAnalytics: SCAnalytics,
    private val createWoRequestMapper: CreateWoRequestMapper,
    private val scannerTypeValidator: ScannerTypeValidator,
    private val nfcProvider: NfcProvider,
) : ViewModelProvider.Factory {

    /**
     * Dagger generates the implementation of this interface. Callers inject Factory and call
     * create(params) to get a factory bound to one screen's params.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted(ASSISTED_TAG) params: IssueSelectorScanParams): IssueSelectorScanFactory
    }

    /**
     * modelClass is ignored, and the result is always an IssueSelectorScanViewModel cast to T.
     * Callers must therefore request that class, because the suppressed cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IssueSelectorScanViewModel(
            params,
            validationRulesRepository,
            auditRepository,
            scmUserAccess,
            workOrderRepository,
            assetRepository,
            issueListRepository,
            providerRepository,
            scmAuthorizedUser,
            storeLocationInteractor,
            serviceRequestInfoValidator,
            locationsInteractor,
            locationNoteUiMapper,
            exceptionsEmitter,
            dispatcherProvider,
            resourceProvider,
            scAnalytics,
            createWoRequestMapper,
            scannerTypeValidator,
            nfcProvider,
        ) as T
    }

}
