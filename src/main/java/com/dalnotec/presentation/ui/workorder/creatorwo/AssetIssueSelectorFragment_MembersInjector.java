/*
 * Sets five fields on an AssetIssueSelectorFragment from Providers held since construction.
 * injectMembers works up the class chain. The logger is set through
 * SCUIBaseFragment_MembersInjector, and the work order and user info repositories, which are the
 * @Inject fields of BaseCreatorWorkOrderFragment, are set through
 * BaseCreatorWorkOrderFragment_MembersInjector. Last come storeRepo and providerRepo, which this
 * fragment declares, through the two static setters here.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AssetIssueSelectorFragment_MembersInjector implements MembersInjector<AssetIssueSelectorFragment> {

    /**
     * The first three providers feed fields declared on base classes and the last two feed fields
     * declared on the fragment itself.
     */
    private final Provider<ILogger> loggerProvider;
    private final Provider<WorkOrderRepo> workOrderRepoProvider;
    private final Provider<UserInfoRepo> userInfoRepoProvider;

    private final Provider<StoreRepo> storeRepoProvider;
    private final Provider<ProviderRepo> providerRepoProvider;

    public AssetIssueSelectorFragment_MembersInjector(Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<ProviderRepo> providerRepoProvider) {
        this.loggerProvider = loggerProvider;
        this.workOrderRepoProvider = workOrderRepoProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.providerRepoProvider = providerRepoProvider;
    }

    public static MembersInjector<AssetIssueSelectorFragment> create(Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<ProviderRepo> providerRepoProvider) {
        return new AssetIssueSelectorFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, storeRepoProvider, providerRepoProvider);
    }

    @Override
    public void injectMembers(AssetIssueSelectorFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        // These two fields are declared on BaseCreatorWorkOrderFragment, so that class's injector
        // writes them instead of a setter here.
        BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
        BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
        injectStoreRepo(instance, storeRepoProvider.get());
        injectProviderRepo(instance, providerRepoProvider.get());
    }

    /**
     * Direct field write, so storeRepo must stay non-private and in this package. It replaces any
     * earlier value.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.AssetIssueSelectorFragment.storeRepo")
    public static void injectStoreRepo(AssetIssueSelectorFragment instance, StoreRepo storeRepo) {
        instance.storeRepo = storeRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.AssetIssueSelectorFragment.providerRepo")
    public static void injectProviderRepo(AssetIssueSelectorFragment instance, ProviderRepo providerRepo) {
        instance.providerRepo = providerRepo;
    }
}
