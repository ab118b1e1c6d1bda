/*
 * Fills an AssetManagementActivity with a logger, set through the base activity injector, and a
 * store repository assigned straight to its storeRepo field. Both come from providers kept since
 * construction, and each injectMembers call asks both of them again.
 */
package com.dalnotec.presentation.ui.assets;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AssetManagementActivity_MembersInjector implements MembersInjector<AssetManagementActivity> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<StoreRepo> storeRepoProvider;

    public AssetManagementActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<StoreRepo> storeRepoProvider) {
        this.loggerProvider = loggerProvider;
        this.storeRepoProvider = storeRepoProvider;
    }

    @Override
    public void injectMembers(AssetManagementActivity instance) {
        // The logger is set before storeRepo, so if the store provider throws, the activity still
        // holds the new logger.
        SCUIBaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        instance.storeRepo = this.storeRepoProvider.get();
    }

    public static MembersInjector<AssetManagementActivity> create(Provider<ILogger> loggerProvider, Provider<StoreRepo> storeRepoProvider) {
        return new AssetManagementActivity_MembersInjector(loggerProvider, storeRepoProvider);
    }

    /**
     * Sets storeRepo alone with no provider, so that field can be supplied without an injector
     * instance; the logger is untouched.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetManagementActivity.storeRepo")
    public static void injectStoreRepo(AssetManagementActivity instance, StoreRepo storeRepo) {
        instance.storeRepo = storeRepo;
    }
}
