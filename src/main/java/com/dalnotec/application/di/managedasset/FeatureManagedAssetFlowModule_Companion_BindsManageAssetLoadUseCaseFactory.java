/*
 * Supplies a TextSelectItemsInteractor for TextSelectConfig from four dependencies: an assets
 * repository, a managed assets repository, a refrigeration repository and user access. It hands
 * them to the companion object of FeatureManagedAssetFlowModule. Unlike the other factories here,
 * it holds no module instance, because the building method is reached through the static Companion
 * field. get() resolves all four providers at call time and forwards them through the static
 * bindsManageAssetLoadUseCase, which wraps the companion call with a null check.
 */
package com.dalnotec.application.di.managedasset;

import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor;
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureManagedAssetFlowModule_Companion_BindsManageAssetLoadUseCaseFactory implements Factory<TextSelectItemsInteractor<TextSelectConfig>>{

    /**
     * Each provider is kept unresolved, so the repositories and user access are fetched only when
     * get() runs, not when the factory is built.
     */
    private final Provider<AssetsRepository> assetsRepositoryProvider;
    private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;
    private final Provider<RefrigerationRepository> refrigerationRepositoryProvider;
    private final Provider<ScmUserAccess> scmUserAccessProvider;

    public FeatureManagedAssetFlowModule_Companion_BindsManageAssetLoadUseCaseFactory(
            Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider,
            Provider<RefrigerationRepository> refrigerationRepositoryProvider,
            Provider<ScmUserAccess> scmUserAccessProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
        this.refrigerationRepositoryProvider = refrigerationRepositoryProvider;
        this.scmUserAccessProvider = scmUserAccessProvider;
    }

    @Override
    public TextSelectItemsInteractor<TextSelectConfig> get() {
        // Providers are resolved left to right, so an exception from one leaves the later ones
        // unrequested.
        return bindsManageAssetLoadUseCase(
                assetsRepositoryProvider.get(),
                managedAssetsRepositoryProvider.get(),
                refrigerationRepositoryProvider.get(),
                scmUserAccessProvider.get());
    }

    /**
     * Static entry point that takes the same four providers in the same order as the constructor
     * and only wraps them.
     */
    public static FeatureManagedAssetFlowModule_Companion_BindsManageAssetLoadUseCaseFactory create(
            Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider,
            Provider<RefrigerationRepository> refrigerationRepositoryProvider,
            Provider<ScmUserAccess> scmUserAccessProvider) {
        return new FeatureManagedAssetFlowModule_Companion_BindsManageAssetLoadUseCaseFactory(
                assetsRepositoryProvider,
                managedAssetsRepositoryProvider,
                refrigerationRepositoryProvider,
                scmUserAccessProvider);
    }

    public static TextSelectItemsInteractor<TextSelectConfig> bindsManageAssetLoadUseCase(
            AssetsRepository assetsRepository,
            ManagedAssetsRepository managedAssetsRepository,
            RefrigerationRepository refrigerationRepository,
            ScmUserAccess scmUserAccess) {
        // Calls through Companion rather than a module instance, and throws NullPointerException
        // if the companion method returns null.
        return Preconditions.checkNotNullFromProvides(FeatureManagedAssetFlowModule.Companion.bindsManageAssetLoadUseCase(
                assetsRepository,
                managedAssetsRepository,
                refrigerationRepository,
                scmUserAccess
        ));
    }
}
