/*
 * Injects an AssetsFragment from four Providers stored by the constructor or create. injectMembers
 * sets the logger through the base fragment's injector, then the two repositories declared on
 * BaseCreatorWorkOrderFragment through that class's injector. Finally it sets providerRepo, the
 * only field AssetsFragment declares itself, through injectProviderRepo. AssetsFragment.onCreate
 * reaches this through SCApplication.component.inject.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AssetsFragment_MembersInjector implements MembersInjector<AssetsFragment> {

    private final Provider<ILogger> loggerProvider;
    private final Provider<WorkOrderRepo> workOrderRepoProvider;
    private final Provider<UserInfoRepo> userInfoRepoProvider;

    /**
     * This provider is the one that feeds a field declared by AssetsFragment itself.
     */
    private final Provider<ProviderRepo> providerRepoProvider;

    public AssetsFragment_MembersInjector(Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<ProviderRepo> providerRepoProvider) {
        this.loggerProvider = loggerProvider;
        this.workOrderRepoProvider = workOrderRepoProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
        this.providerRepoProvider = providerRepoProvider;
    }

    public static MembersInjector<AssetsFragment> create(Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<ProviderRepo> providerRepoProvider) {
        return new AssetsFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, providerRepoProvider);
    }

    @Override
    public void injectMembers(AssetsFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
        BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
        // Set last, after the inherited fields. AssetsFragment uses it only later, in
        // loadAssetProvider, long after injection.
        injectProviderRepo(instance, providerRepoProvider.get());
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.AssetsFragment.providerRepo")
    public static void injectProviderRepo(AssetsFragment instance, ProviderRepo providerRepo) {
        instance.providerRepo = providerRepo;
    }
}
