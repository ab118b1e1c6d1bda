package com.dalnotec.features.managedasset.assetdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegateImpl
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegateImpl
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataParamsMapper
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegate
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegateImpl
import com.dalnotec.features.managedasset.common.mapper.AssetAttachmentsUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetEditAttributesUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetHistoryUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper
import com.dalnotec.features.managedasset.common.mapper.DomainAssetMapper
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch

/**
 * Most behaviour lives in the delegates named in the class header; several of them get the same
 * assetRecordUiParams, resourceProvider, exceptionsEmitter and dispatcherProvider instances passed
 * in to the constructor, so all of them read the same navigation params and report errors through
 * the same emitter.
 */
class AssetRecordDetailsViewModel(
    // navigation params
    internal val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams,
    // providers
    internal val resourceProvider: ResourceProvider,
    // common
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val assetAttachmentsUiMapper: AssetAttachmentsUiMapper,
    private val assetEditAttributesUiMapper: AssetEditAttributesUiMapper,
    private val updateAssetMeterReadingParamsMapper: UpdateAssetMeterReadingParamsMapper,
    private val domainAssetMapper: DomainAssetMapper,
    private val assetHistoryUiMapper: AssetHistoryUiMapper,
    private val assetParamsUiMapper: AssetParamsUiMapper,
    private val assetDataParamsMapper: AssetDataParamsMapper,
    private val selectMultiplyOptionUiMapper: SelectMultiplyOptionUiMapper,
    private val assetAttributesInteractor: AssetAttributesInteractor,
    // vm specify
    internal val managedAssetsInteractor: ManagedAssetInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    internal val storeLocationInteractor: StoreLocationInteractor,
    internal val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    internal val assetValidationInteractor: AssetValidationInteractor,
    private val bottomSheetActionsPairMapper: BottomSheetActionsPairMapper,
    // platform
    private val nfcProvider: NfcProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val mobileDateProvider: MobileDateProvider,
    private val exceptionMapper: ExceptionMapper,
    internal val scmUserAccess: ScmUserAccess,
    private val scAnalytics: SCAnalytics,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    // delegates
    private val attachmentDelegate: AttachmentDelegate,
) : ViewModel(),
    ViewStateDelegate<AssetRecordDetailsViewModel.ViewState, AssetRecordDetailsViewModel.Event> by ViewStateDelegateImpl(
        AssetRecordDetailsViewModel.ViewState()
    ),
    EditAssetAttributeClickDelegate by EditAssetAttributeClickDelegateImpl(
        assetRecordUiParams = assetRecordUiParams,
        assetDataParamsMapper = assetDataParamsMapper,
        resourceProvider = resourceProvider,
        selectMultiplyOptionUiMapper = selectMultiplyOptionUiMapper
    ),
    AssetRecordInitialLoadDelegate by AssetRecordInitialLoadDelegateImpl(
        assetRecordUiParams = assetRecordUiParams,
        assetHistoryUiMapper = assetHistoryUiMapper,
        findAssetsInteractor = findAssetsInteractor,
        exceptionsEmitter = exceptionsEmitter,
        dispatcherProvider = dispatcherProvider,
        assetAttributesInteractor = assetAttributesInteractor,
        managedAssetsPermissionsInteractor = managedAssetsPermissionsInteractor,
        storeLocationInteractor = storeLocationInteractor,
        exceptionMapper = exceptionMapper,
        resourceProvider = resourceProvider,
        assetAttachmentsUiMapper = assetAttachmentsUiMapper,
        assetEditAttributesUiMapper = assetEditAttributesUiMapper,
        updateAssetMeterReadingParamsMapper = updateAssetMeterReadingParamsMapper,
        assetParamsUiMapper = assetParamsUiMapper,
        managedAssetsInteractor = managedAssetsInteractor,
        scmUserAccess = scmUserAccess,
        scAnalytics = scAnalytics,
        scmAuthorizedUser = scmAuthorizedUser,
    ),
    AssetValidationDelegate by AssetValidationDelegateImpl(
        findAssetsInteractor = findAssetsInteractor,
        bottomSheetActionsPairMapper = bottomSheetActionsPairMapper,
        managedAssetsPermissionsInteractor = managedAssetsPermissionsInteractor,
        assetValidationInteractor = assetValidationInteractor,
        resourceProvider = resourceProvider,
        exceptionsEmitter = exceptionsEmitter,
        dispatcherProvider = dispatcherProvider,
    ) {

    // The load starts as soon as the view model is constructed, which relies on the delegate
    // instances created in the class header already existing; they are built before this block
    // runs, as Kotlin creates delegate fields during construction ahead of init blocks.
    init {
        initialLoad()
    }

    // These getters recompute the cast on every read instead of caching it, so a mismatched type
    // fails at the point of use rather than during construction.
    internal val workOrderType
        get() = assetRecordUiParams.managedAssetType as ManagedAssetType.WorkOrder

    internal val locationType
        get() = assetRecordUiParams.managedAssetType as ManagedAssetType.Location


    /**
     * --------------------- TEXT SELECT -----------------------------------------------------------------
     */
    fun onTextSelect(event: SelectEvent) {
        // Plain launch has no exception handler here, unlike onAddAssetClick, so a failure inside
        // the closure goes to viewModelScope's default handling.
        viewModelScope.launch(block = AssetRecordDetailsViewModelOnTextSelectClosure(event, this))
    }


    /**
     * --------------------- ADD ASSET -----------------------------------------------------------------
     */
    // region add asset
    fun onAddAssetClick() {
        // Failures inside the block are handed to the closure built from exceptionsEmitter instead
        // of escaping viewModelScope, so a failed add does not crash the screen and the success
        // event below is skipped.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelOnAddAssetClickClosure(exceptionsEmitter)) {
            // This state change is applied before the add starts, so the screen reflects the
            // pending request while addAndValidateAsset is still running.
            reduce(AssetRecordDetailsViewModelOnAddAssetClickClosure2x1)
            // The success event is sent only after addAndValidateAsset returns; if it throws, no
            // "asset added" message reaches the screen.
            addAndValidateAsset(assetRecordUiParams.assetId)
            sendWorkOrderAssetDetailsEvent(
                AssetUpdatesUi.AssetUpdated(
                    resourceProvider.getString(R.string.managed_asset__asset_updated_title),
                    resourceProvider.getString(R.string.managed_asset__asset_added_message)
                )
            )
        }
            .invokeOnCompletion { viewModelScope.reduce(AssetRecordDetailsViewModelOnAddAssetClickClosure3x1) }
    }
    // endregion
}
