/*
 * Tells Dagger which implementation to build for each interface the managed-asset screens request,
 * and how to build the text-select interactor. The abstract @Binds methods only map an interface
 * to an implementation that Dagger constructs through its own injectable constructor. The
 * companion's @Provides method builds its object by hand from bindings defined in this module and
 * in FeatureManagedAssetDependencies.
 */
package com.dalnotec.application.di.managedasset

import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinatorImpl
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegateImpl
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.CreateAssetForLocationUseCase
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.CreateAssetForWorkOrderUseCase
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.GetCreationAssetAttributeUseCase
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.GetEditAssetAttributeUseCase
import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor
import com.dalnotec.scmcoredata.data.repositories.managedasset.ManagedAssetsRepositoryImpl
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes.GetCreationAssetAttributeUseCaseImpl
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes.GetEditAssetAttributeUseCaseImpl
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.AssetAttributesInteractorImpl
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.AssetValidationInteractorImpl
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.FindAssetsInteractorImpl
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.ManagedAssetInteractorImpl
import com.dalnotec.scmcoredata.domain.logic.managedasset.interactor.ManagedAssetsPermissionsInteractorImpl
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.CreateAssetForLocationUseCaseImpl
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.CreateAssetForWorkOrderUseCaseImpl
import com.dalnotec.scmcoredata.domain.logic.select.ManageAssetTextSelectItemsInteractorImpl
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface FeatureManagedAssetFlowModule {

    /**
     * Scoped to the component, so every consumer within one componentId, including the text-select
     * interactor below, shares a single repository instance. A newly built component gets a new
     * one.
     */
    @Singleton
    @Binds
    fun bindsAssetRepository(impl: ManagedAssetsRepositoryImpl): ManagedAssetsRepository

    /**
     * Unscoped bindings like this one follow whatever scope the implementation class declares
     * itself; without one, Dagger creates a new instance for each injection.
     */
    @Binds
    fun bindsManagedAssetFlowCoordinator(flowCoordinator: ManagedAssetFlowCoordinatorImpl): ManagedAssetFlowCoordinator

    @Binds
    fun bindsManagedAssetsPermisionsInteractor(impl: ManagedAssetsPermissionsInteractorImpl): ManagedAssetsPermissionsInteractor

    @Binds
    fun bindsAssetInteractor(impl: ManagedAssetInteractorImpl): ManagedAssetInteractor

    /**
     * The method name mentions creation, but the binding key is AssetAttributesInteractor, because
     * only parameter and return types define a binding.
     */
    @Binds
    fun bindsCreateAssetInteractor(impl: AssetAttributesInteractorImpl): AssetAttributesInteractor

    @Binds
    fun bindsFindAssetsInteractor(impl: FindAssetsInteractorImpl): FindAssetsInteractor

    @Binds
    fun bindsGetCreationAssetAttributeUseCase(impl: GetCreationAssetAttributeUseCaseImpl): GetCreationAssetAttributeUseCase

    @Binds
    fun bindsGetEditAssetAttributeUseCase(impl: GetEditAssetAttributeUseCaseImpl): GetEditAssetAttributeUseCase

    @Binds
    fun bindsCreateAssetForWorkOrderUseCase(impl: CreateAssetForWorkOrderUseCaseImpl): CreateAssetForWorkOrderUseCase

    @Binds
    fun bindsCreateAssetForLocationUseCase(impl: CreateAssetForLocationUseCaseImpl): CreateAssetForLocationUseCase

    @Binds
    fun bindsAttachmentDelegate(impl: AttachmentDelegateImpl): AttachmentDelegate

    @Binds
    fun bindsAssetValidationInteractor(impl: AssetValidationInteractorImpl): AssetValidationInteractor

    companion object {
        @Provides
        fun bindsManageAssetLoadUseCase(
            assetsRepository: AssetsRepository,
            managedAssetsRepository: ManagedAssetsRepository,
            refrigerationRepository: RefrigerationRepository,
            scmUserAccess: ScmUserAccess
        ): TextSelectItemsInteractor<TextSelectConfig> =
            ManageAssetTextSelectItemsInteractorImpl(
                assetsRepository,
                managedAssetsRepository,
                refrigerationRepository,
                scmUserAccess
            ) as TextSelectItemsInteractor<TextSelectConfig>
    }
}
