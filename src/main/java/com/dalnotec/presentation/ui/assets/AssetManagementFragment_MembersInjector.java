/*
 * Fills an AssetManagementFragment with a logger, store and location repositories and a store list
 * adapter, all from four providers. injectMembers sets the logger through the base fragment
 * injector and then assigns the three fragment fields. The static inject methods each write one of
 * those three fields without using a provider.
 */
package com.dalnotec.presentation.ui.assets;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.LocationRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scui.adapters.SCUIStoreListAdapter;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only providers, so values are fetched anew each time injectMembers runs and one injector
 * can fill several fragments.
 */
public final class AssetManagementFragment_MembersInjector implements MembersInjector<AssetManagementFragment> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<StoreRepo> storeRepoProvider;
    private final Provider<LocationRepo> locationRepoProvider;
    private final Provider<SCUIStoreListAdapter> storesAdapterProvider;

    public AssetManagementFragment_MembersInjector(Provider<ILogger> loggerProvider, Provider<StoreRepo> storeRepoProvider, Provider<LocationRepo> locationRepoProvider, Provider<SCUIStoreListAdapter> storesAdapterProvider) {
        this.loggerProvider = loggerProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.locationRepoProvider = locationRepoProvider;
        this.storesAdapterProvider = storesAdapterProvider;
    }

    /**
     * Overwrites all four fields on each call. A null provider or one that throws stops the method
     * partway, leaving the earlier fields set.
     */
    @Override
    public void injectMembers(AssetManagementFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        instance.storeRepo = this.storeRepoProvider.get();
        instance.locationRepo = this.locationRepoProvider.get();
        instance.storesAdapter = this.storesAdapterProvider.get();
    }

    /**
     * Factory matching the constructor's parameter order; each call returns a new injector.
     */
    public static MembersInjector<AssetManagementFragment> create(Provider<ILogger> loggerProvider, Provider<StoreRepo> storeRepoProvider, Provider<LocationRepo> locationRepoProvider, Provider<SCUIStoreListAdapter> storesAdapterProvider) {
        return new AssetManagementFragment_MembersInjector(loggerProvider, storeRepoProvider, locationRepoProvider, storesAdapterProvider);
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetManagementFragment.storeRepo")
    public static void injectStoreRepo(AssetManagementFragment instance, StoreRepo storeRepo) {
        instance.storeRepo = storeRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetManagementFragment.locationRepo")
    public static void injectLocationRepo(AssetManagementFragment instance, LocationRepo locationRepo) {
        instance.locationRepo = locationRepo;
    }

    /**
     * Stores the given SCUIStoreListAdapter in storesAdapter and changes nothing else.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetManagementFragment.storesAdapter")
    public static void injectStoresAdapter(AssetManagementFragment instance, SCUIStoreListAdapter scuiStoreListAdapter) {
        instance.storesAdapter = scuiStoreListAdapter;
    }
}
