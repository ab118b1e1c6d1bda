/*
 * Fills an AssetListFragment with a logger, location, store and asset repositories, an asset list
 * adapter and an asset type adapter, all from six providers. injectMembers sets the logger through
 * the base fragment injector first and then assigns the five fragment fields in order. Each static
 * inject method writes a single one of those fields directly.
 */
package com.dalnotec.presentation.ui.assets;

import com.dalnotec.presentation.adapters.assets.AssetListAdapter;
import com.dalnotec.presentation.adapters.assets.AssetTypeAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.LocationRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injectMembers call asks all six again and the same
 * injector can serve more than one fragment.
 */
public final class AssetListFragment_MembersInjector implements MembersInjector<AssetListFragment> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<LocationRepo> locationRepoProvider;
    private final Provider<StoreRepo> storeRepoProvider;
    private final Provider<AssetRepo> assetRepoProvider;
    private final Provider<AssetListAdapter> assetAdapterProvider;
    private final Provider<AssetTypeAdapter> adapterAssetTypeProvider;

    /**
     * No provider is called or null-checked here; problems with a provider appear only inside
     * injectMembers.
     */
    public AssetListFragment_MembersInjector(Provider<ILogger> loggerProvider, Provider<LocationRepo> locationRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<AssetRepo> assetRepoProvider, Provider<AssetListAdapter> assetAdapterProvider, Provider<AssetTypeAdapter> adapterAssetTypeProvider) {
        this.loggerProvider = loggerProvider;
        this.locationRepoProvider = locationRepoProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.assetRepoProvider = assetRepoProvider;
        this.assetAdapterProvider = assetAdapterProvider;
        this.adapterAssetTypeProvider = adapterAssetTypeProvider;
    }

    /**
     * Replaces all six fields each time it runs. A provider that throws leaves the earlier fields
     * already set, so the fragment can end up only partly filled.
     */
    @Override
    public void injectMembers(AssetListFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        // Direct writes need these fields to be reachable from this package; a private field would
        // stop this line and the matching static setter from compiling.
        instance.locationRepo = this.locationRepoProvider.get();
        instance.storeRepo = this.storeRepoProvider.get();
        instance.assetRepo = this.assetRepoProvider.get();
        instance.assetAdapter = this.assetAdapterProvider.get();
        instance.adapterAssetType = this.adapterAssetTypeProvider.get();
    }

    /**
     * Builds a new injector from the same six providers, in the constructor's order; injectors it
     * returns share nothing but the providers passed in.
     */
    public static MembersInjector<AssetListFragment> create(Provider<ILogger> loggerProvider, Provider<LocationRepo> locationRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<AssetRepo> assetRepoProvider, Provider<AssetListAdapter> assetAdapterProvider, Provider<AssetTypeAdapter> adapterAssetTypeProvider) {
        return new AssetListFragment_MembersInjector(loggerProvider, locationRepoProvider, storeRepoProvider, assetRepoProvider, assetAdapterProvider, adapterAssetTypeProvider);
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetListFragment.locationRepo")
    public static void injectLocationRepo(AssetListFragment instance, LocationRepo locationRepo) {
        instance.locationRepo = locationRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetListFragment.storeRepo")
    public static void injectStoreRepo(AssetListFragment instance, StoreRepo storeRepo) {
        instance.storeRepo = storeRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetListFragment.assetRepo")
    public static void injectAssetRepo(AssetListFragment instance, AssetRepo assetRepo) {
        instance.assetRepo = assetRepo;
    }

    /**
     * Stores the AssetListAdapter in assetAdapter and leaves adapterAssetType untouched; the two
     * adapters have separate fields and separate setters.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetListFragment.assetAdapter")
    public static void injectAssetAdapter(AssetListFragment instance, AssetListAdapter assetListAdapter) {
        instance.assetAdapter = assetListAdapter;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetListFragment.adapterAssetType")
    public static void injectAdapterAssetType(AssetListFragment instance, AssetTypeAdapter assetTypeAdapter) {
        instance.adapterAssetType = assetTypeAdapter;
    }
}
