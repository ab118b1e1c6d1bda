/*
 * Fills every injectable field of an AssetCreateFragment from fourteen providers held since
 * construction. injectMembers sets the logger through the base fragment injector first. It then
 * sets the navigator, attachment cache, image helper, attachment grid adapter and preference
 * helper through the add-attachment base injector. Only after that does it assign the fragment's
 * own repositories, date helper and asset type adapter directly. Each static inject method sets
 * one of the fragment's own fields by itself, and create is a factory equivalent to the
 * constructor.
 */
package com.dalnotec.presentation.ui.assets;

import com.dalnotec.presentation.adapters.assets.AssetTypeAdapter;
import com.dalnotec.scsdk.application.tools.helper.DateHelper;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.LocationRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter;
import com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase_MembersInjector;
import com.dalnotec.scui.ui.SCUINavigator;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and one
 * injector can fill several fragments by asking every provider again for each one.
 */
public final class AssetCreateFragment_MembersInjector implements MembersInjector<AssetCreateFragment> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<SCUINavigator> scuiNavigatorProvider;
    private final Provider<AttachmentCache> cacheProvider;
    private final Provider<ImageHelper> imageHelperProvider;
    private final Provider<SCUIAttachmentBaseGridAdapter> adapterProvider;
    private final Provider<PrefHelper> prefHelperProvider;
    private final Provider<LocationRepo> locationRepoProvider;
    private final Provider<StoreRepo> storeRepoProvider;
    private final Provider<AssetRepo> assetRepoProvider;
    private final Provider<ProviderRepo> providerRepoProvider;
    private final Provider<CategoryRepo> categoryRepoProvider;
    private final Provider<PriorityRepo> priorityRepoProvider;
    /**
     * Supplies the DateHelper that injectMembers stores in the fragment field dataHelper.
     */
    private final Provider<DateHelper> dataHelperProvider;
    private final Provider<AssetTypeAdapter> adapterAssetTypeProvider;

    /**
     * Stores the providers without calling them or checking them for null; a null provider only
     * shows up as a NullPointerException when injectMembers reaches its get call, after the fields
     * before it have already been set.
     */
    public AssetCreateFragment_MembersInjector(Provider<ILogger> loggerProvider, Provider<SCUINavigator> scuiNavigatorProvider, Provider<AttachmentCache> cacheProvider, Provider<ImageHelper> imageHelperProvider, Provider<SCUIAttachmentBaseGridAdapter> adapterProvider, Provider<PrefHelper> prefHelperProvider, Provider<LocationRepo> locationRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<AssetRepo> assetRepoProvider, Provider<ProviderRepo> providerRepoProvider, Provider<CategoryRepo> categoryRepoProvider, Provider<PriorityRepo> priorityRepoProvider, Provider<DateHelper> dataHelperProvider, Provider<AssetTypeAdapter> adapterAssetTypeProvider) {
        this.loggerProvider = loggerProvider;
        this.scuiNavigatorProvider = scuiNavigatorProvider;
        this.cacheProvider = cacheProvider;
        this.imageHelperProvider = imageHelperProvider;
        this.adapterProvider = adapterProvider;
        this.prefHelperProvider = prefHelperProvider;
        this.locationRepoProvider = locationRepoProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.assetRepoProvider = assetRepoProvider;
        this.providerRepoProvider = providerRepoProvider;
        this.categoryRepoProvider = categoryRepoProvider;
        this.priorityRepoProvider = priorityRepoProvider;
        this.dataHelperProvider = dataHelperProvider;
        this.adapterAssetTypeProvider = adapterAssetTypeProvider;
    }

    /**
     * Asks each provider once per call, in the fixed order of the statements below, and overwrites
     * whatever the fields held before, so calling it twice replaces every field with freshly
     * provided values. A null fragment makes the direct assignments throw NullPointerException.
     */
    @Override
    public void injectMembers(AssetCreateFragment instance) {
        // Base-class fields go in first through the base injectors' static methods, so the
        // superclass members are set before any of the fragment's own fields are touched.
        SCUIBaseFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectScuiNavigator(instance, this.scuiNavigatorProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectCache(instance, this.cacheProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectImageHelper(instance, this.imageHelperProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectAdapter(instance, this.adapterProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectPrefHelper(instance, this.prefHelperProvider.get());
        // These direct writes need locationRepo and the fields below to be reachable from this
        // package; making any of them private would stop this line and its static setter from
        // compiling.
        instance.locationRepo = this.locationRepoProvider.get();
        instance.storeRepo = this.storeRepoProvider.get();
        instance.assetRepo = this.assetRepoProvider.get();
        instance.providerRepo = this.providerRepoProvider.get();
        instance.categoryRepo = this.categoryRepoProvider.get();
        instance.priorityRepo = this.priorityRepoProvider.get();
        instance.dataHelper = this.dataHelperProvider.get();
        instance.adapterAssetType = this.adapterAssetTypeProvider.get();
    }

    /**
     * Passes its fourteen providers, in the same order, to the constructor and returns a new
     * injector on each call; nothing is cached between calls.
     */
    public static MembersInjector<AssetCreateFragment> create(Provider<ILogger> loggerProvider, Provider<SCUINavigator> scuiNavigatorProvider, Provider<AttachmentCache> cacheProvider, Provider<ImageHelper> imageHelperProvider, Provider<SCUIAttachmentBaseGridAdapter> adapterProvider, Provider<PrefHelper> prefHelperProvider, Provider<LocationRepo> locationRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<AssetRepo> assetRepoProvider, Provider<ProviderRepo> providerRepoProvider, Provider<CategoryRepo> categoryRepoProvider, Provider<PriorityRepo> priorityRepoProvider, Provider<DateHelper> dataHelperProvider, Provider<AssetTypeAdapter> adapterAssetTypeProvider) {
        return new AssetCreateFragment_MembersInjector(loggerProvider, scuiNavigatorProvider, cacheProvider, imageHelperProvider, adapterProvider, prefHelperProvider, locationRepoProvider, storeRepoProvider, assetRepoProvider, providerRepoProvider, categoryRepoProvider, priorityRepoProvider, dataHelperProvider, adapterAssetTypeProvider);
    }

    /**
     * Each static inject method sets exactly one field and asks no provider. A caller that already
     * holds the value can therefore fill that field alone, the same way injectMembers uses the
     * base injectors' static methods. The annotation records which field the method writes.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetCreateFragment.locationRepo")
    public static void injectLocationRepo(AssetCreateFragment instance, LocationRepo locationRepo) {
        instance.locationRepo = locationRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetCreateFragment.storeRepo")
    public static void injectStoreRepo(AssetCreateFragment instance, StoreRepo storeRepo) {
        instance.storeRepo = storeRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetCreateFragment.assetRepo")
    public static void injectAssetRepo(AssetCreateFragment instance, AssetRepo assetRepo) {
        instance.assetRepo = assetRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetCreateFragment.providerRepo")
    public static void injectProviderRepo(AssetCreateFragment instance, ProviderRepo providerRepo) {
        instance.providerRepo = providerRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetCreateFragment.categoryRepo")
    public static void injectCategoryRepo(AssetCreateFragment instance, CategoryRepo categoryRepo) {
        instance.categoryRepo = categoryRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetCreateFragment.priorityRepo")
    public static void injectPriorityRepo(AssetCreateFragment instance, PriorityRepo priorityRepo) {
        instance.priorityRepo = priorityRepo;
    }

    /**
     * Takes a DateHelper but writes it to the field dataHelper, the one named in the annotation.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetCreateFragment.dataHelper")
    public static void injectDataHelper(AssetCreateFragment instance, DateHelper dateHelper) {
        instance.dataHelper = dateHelper;
    }

    /**
     * Replaces only the asset type adapter, so calling it after injectMembers overrides this one
     * value and leaves the repositories and base fields as they were.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetCreateFragment.adapterAssetType")
    public static void injectAdapterAssetType(AssetCreateFragment instance, AssetTypeAdapter assetTypeAdapter) {
        instance.adapterAssetType = assetTypeAdapter;
    }
}
