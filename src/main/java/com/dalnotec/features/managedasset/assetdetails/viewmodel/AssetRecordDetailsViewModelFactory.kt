/*
 * Builds AssetRecordDetailsViewModel for ViewModelProvider using Dagger assisted injection. The
 * navigation params are supplied at runtime through the nested Factory, and every other dependency
 * is injected and passed unchanged to the ViewModel constructor. The exceptions emitter is the one
 * bound under the FlowContainerExceptionsObserver qualifier, so the ViewModel and the delegates
 * that receive it report errors to that emitter.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataParamsMapper
import com.dalnotec.features.managedasset.common.mapper.AssetAttachmentsUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetEditAttributesUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetHistoryUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper
import com.dalnotec.features.managedasset.common.mapper.DomainAssetMapper
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper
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

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Each constructor parameter matches a ViewModel constructor parameter of the same name and type.
 * Adding a dependency to the ViewModel means adding it here and to the call in create.
 */
class AssetRecordDetailsViewModelFactory @AssistedInject constructor(
    @Assisted private val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams,
    private val resourceProvider: ResourceProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val assetAttachmentsUiMapper: AssetAttachmentsUiMapper,
    private val assetEditAttributesUiMapper: AssetEditAttributesUiMapper,
    private val updateAssetMeterReadingParamsMapper: UpdateAssetMeterReadingParamsMapper,
    private val domainAssetMapper: DomainAssetMapper,
    private val assetHistoryUiMapper: AssetHistoryUiMapper,
    private val assetParamsUiMapper: AssetParamsUiMapper,
    private val assetDataParamsMapper: AssetDataParamsMapper,
    private val selectMultiplyOptionUiMapper: SelectMultiplyOptionUiMapper,
    private val assetAttributesInteractor: AssetAttributesInteractor,
    private val managedAssetsInteractor: ManagedAssetInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val assetValidationInteractor: AssetValidationInteractor,
    private val bottomSheetActionsPairMapper: BottomSheetActionsPairMapper,
    private val nfcProvider: NfcProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val mobileDateProvider: MobileDateProvider,
    private val exceptionMapper: ExceptionMapper,
    private val scmUserAccess: ScmUserAccess,
    private val scAnalytics: SCAnalytics,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val attachmentDelegate: AttachmentDelegate,
) : ViewModelProvider.Factory {

    // modelClass is not consulted: whatever class is requested, the result is a new
    // AssetRecordDetailsViewModel cast to T. The suppression covers that unchecked cast.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so their order must follow the ViewModel constructor exactly.
        // ViewModelProvider decides when create runs and keeps the returned instance for its
        // owner.
        return AssetRecordDetailsViewModel(
            assetRecordUiParams,
            resourceProvider,
            exceptionsEmitter,
            assetAttachmentsUiMapper,
            assetEditAttributesUiMapper,
            updateAssetMeterReadingParamsMapper,
            domainAssetMapper,
            assetHistoryUiMapper,
            assetParamsUiMapper,
            assetDataParamsMapper,
            selectMultiplyOptionUiMapper,
            assetAttributesInteractor,
            managedAssetsInteractor,
            findAssetsInteractor,
            storeLocationInteractor,
            managedAssetsPermissionsInteractor,
            assetValidationInteractor,
            bottomSheetActionsPairMapper,
            nfcProvider,
            dispatcherProvider,
            mobileDateProvider,
            exceptionMapper,
            scmUserAccess,
            scAnalytics,
            scmAuthorizedUser,
            attachmentDelegate
        ) as T
    }

    // Dagger generates the implementation of this interface. Callers pass the fragment's
    // AssetRecordUiParams and receive a factory whose other parameters are already injected.
    @AssistedFactory
    interface Factory {

        /**
         * Each factory holds exactly one params value, so each set of navigation params needs its
         * own create call.
         */
        fun create(assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams): AssetRecordDetailsViewModelFactory
    }
}
