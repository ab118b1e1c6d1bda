/*
 * Builds the select-asset screen's view model from one runtime AssetFirstParams value plus
 * repositories, providers, mappers and an exceptions emitter that Dagger injects. A caller first
 * gets a factory instance through the nested Factory interface, passing the params. It then hands
 * that factory to a ViewModelProvider, which calls create. Every dependency is held as a field and
 * forwarded unchanged to SelectAssetViewModel on each create call.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupToModelMapper
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupUiMapper
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupsMapper
import com.dalnotec.features.assetfirst.mapper.AssetWithAttachmentToUiMapper
import com.dalnotec.features.assetfirst.mapper.IssueListMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.repository.AssetWithAttachmentsRepository
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo
import com.dalnotec.scsdk.domain.repository.IAssetRepository
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.scsdk.domain.repository.IssueListRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Only params is assisted. It is supplied per call of Factory.create, while the qualifier
 * annotation on exceptionsEmitter picks which FlowObserverEmitter<Throwable> binding Dagger
 * injects.
 */
class SelectAssetViewModelFactory @AssistedInject constructor(
    @Assisted private val params: AssetFirstParams,
    private val nfcProvider: NfcProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val assetValidationRulesRepository: IAssetValidationRulesRepo,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val issueListRepository: IssueListRepository,
    private val assetAttachmentsRepository: IAssetAttachmentsRepo,
    private val assetTypesRepository: IAssetTypesRepository,
    private val assetWithAttachmentsRepository: AssetWithAttachmentsRepository,
    private val assetRepository: IAssetRepository,
    private val resourceProvider: ResourceProvider,
    private val assetTypeGroupTpModelMapper: AssetTypeGroupToModelMapper,
    private val assetTypeGroupUiMapper: AssetTypeGroupUiMapper,
    private val assetTypeGroupsMapper: AssetTypeGroupsMapper,
    private val issueListMapper: IssueListMapper,
    private val assetWithAttachmentToUiMapper: AssetWithAttachmentToUiMapper,
) : ViewModelProvider.Factory {

    /**
     * Dagger generates the implementation of this interface, so no other code constructs the
     * factory directly.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Each call returns a new factory bound to the given params, with the other constructor
         * arguments taken from the dependency graph.
         */
        fun create(params: AssetFirstParams): SelectAssetViewModelFactory
    }

    /**
     * create builds SelectAssetViewModel whatever modelClass is. The unchecked cast to T therefore
     * holds only when the requested class is SelectAssetViewModel or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional and must follow SelectAssetViewModel's own parameter order.
        // Here assetRepository comes before assetTypesRepository, unlike the declaration order
        // above.
        return SelectAssetViewModel(
            params,
            nfcProvider,
            dispatcherProvider,
            assetValidationRulesRepository,
            scmAuthorizedUser,
            exceptionsEmitter,
            issueListRepository,
            assetAttachmentsRepository,
            assetRepository,
            assetTypesRepository,
            assetWithAttachmentsRepository,
            resourceProvider,
            assetTypeGroupTpModelMapper,
            assetTypeGroupUiMapper,
            assetTypeGroupsMapper,
            issueListMapper,
            assetWithAttachmentToUiMapper
        ) as T
    }
}
