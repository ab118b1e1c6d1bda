/*
 * Wires the SCUI screens and adapters to the objects an SCUIModule supplies. A Builder takes the
 * module, and the component then builds five memoizing providers for logger, attachment cache,
 * preference helper, location repo and context, so each of those is created at most once per
 * component. Each public inject overload forwards to a private method that writes fields through
 * the per-class MembersInjector setters. Those setters mix the shared values with values fetched
 * straight from the module on every call. The module must be set before build, and the component
 * keeps it for those direct calls.
 */
package com.dalnotec.scui.di;

import android.content.Context;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.LocationRepo;
import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter;
import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter_MembersInjector;
import com.dalnotec.scui.adapters.SCUIImageViewerAdapter;
import com.dalnotec.scui.adapters.SCUIImageViewerAdapter_MembersInjector;
import com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase_MembersInjector;
import com.dalnotec.scui.ui.SCUIAddNoteFragment;
import com.dalnotec.scui.ui.SCUIImageViewerActivity;
import com.dalnotec.scui.ui.SCUIVideoPlayerActivity;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.imageeditor.EditPhotoActivity;
import com.dalnotec.scui.ui.imageeditor.EditPhotoCropActivity;
import com.dalnotec.scui.ui.imageeditor.EditPhotoDrawActivity;
import com.dalnotec.scui.ui.store.StoreListActivity;
import com.dalnotec.scui.ui.store.StoreListFragment;
import com.dalnotec.scui.ui.store.StoreListFragment_MembersInjector;
import com.dalnotec.scui.ui.store.StoreListTabFragment;
import com.dalnotec.scui.ui.store.StoreListTabFragment_MembersInjector;
import com.dalnotec.scui.ui.store.StoreMapFragment;
import com.dalnotec.scui.ui.store.StoreMapFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSCUIComponent implements SCUIComponent {
    /**
     * Kept after initialize because the bindings without a memoizing provider are asked of this
     * module on every injection: navigator, image helper, grid adapter, store repo, store list
     * adapter and attachment repo.
     */
    private final SCUIModule sCUIModule;
    /**
     * Not final because initialize fills them after the constructor stores the module; each wraps
     * a factory in DoubleCheck, so the first get creates the value and later calls return that
     * same one.
     */
    private Provider<ILogger> provideLoggerProvider;
    private Provider<AttachmentCache> provideAttachmentCacheProvider;
    private Provider<PrefHelper> providePrefHelperProvider;
    private Provider<LocationRepo> provideLocationRepoProvider;
    private Provider<Context> provideContextProvider;
    
    private DaggerSCUIComponent(SCUIModule sCUIModuleParam) {
        this.sCUIModule = sCUIModuleParam;
        // Runs inside the constructor so that no inject method can reach a provider field while it
        // is still null.
        initialize(sCUIModuleParam);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    
    private void initialize(final SCUIModule sCUIModuleParam) {
        // DoubleCheck caches the factory's first result with double-checked locking, so two
        // threads injecting at once still share one logger; without the wrap, each injection would
        // call the module method again.
        this.provideLoggerProvider = DoubleCheck.provider(SCUIModule_ProvideLoggerFactory.create(sCUIModuleParam));
        this.provideAttachmentCacheProvider = DoubleCheck.provider(SCUIModule_ProvideAttachmentCacheFactory.create(sCUIModuleParam));
        this.providePrefHelperProvider = DoubleCheck.provider(SCUIModule_ProvidePrefHelperFactory.create(sCUIModuleParam));
        this.provideLocationRepoProvider = DoubleCheck.provider(SCUIModule_ProvideLocationRepoFactory.create(sCUIModuleParam));
        // Both adapters take their context from this provider, so they receive the same cached
        // Context object as each other.
        this.provideContextProvider = DoubleCheck.provider(SCUIModule_ProvideContextFactory.create(sCUIModuleParam));
    }
    
    @Override
    public void inject(SCUIAddNoteFragment injector) {
        injectSCUIAddNoteFragment(injector);
    }
    
    @Override
    public void inject(StoreListActivity injector) {
        injectStoreListActivity(injector);
    }
    
    @Override
    public void inject(StoreListTabFragment injector) {
        injectStoreListTabFragment(injector);
    }
    
    @Override
    public void inject(StoreListFragment injector) {
        injectStoreListFragment(injector);
    }
    
    @Override
    public void inject(StoreMapFragment injector) {
        injectStoreMapFragment(injector);
    }
    
    @Override
    public void inject(SCUIImageViewerAdapter injector) {
        injectSCUIImageViewerAdapter(injector);
    }
    
    @Override
    public void inject(SCUIAttachmentBaseGridAdapter injector) {
        injectSCUIAttachmentBaseGridAdapter(injector);
    }
    
    @Override
    public void inject(SCUIVideoPlayerActivity injector) {
        injectSCUIVideoPlayerActivity(injector);
    }
    
    @Override
    public void inject(SCUIImageViewerActivity injector) {
        injectSCUIImageViewerActivity(injector);
    }
    
    @Override
    public void inject(EditPhotoCropActivity injector) {
        injectEditPhotoCropActivity(injector);
    }
    
    @Override
    public void inject(EditPhotoActivity injector) {
    }
    
    @Override
    public void inject(EditPhotoDrawActivity injector) {
    }
    
    /**
     * Sets the logger declared on the base fragment first, then the attachment-screen fields. The
     * navigator, image helper and grid adapter come straight from the module on each call, while
     * logger, cache and preference helper are the shared cached values.
     */
    private SCUIAddNoteFragment injectSCUIAddNoteFragment(SCUIAddNoteFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectScuiNavigator(instance, SCUIModule_ProvideSCUINavigatorFactory.provideSCUINavigator(sCUIModule));
        SCUIAddAttachmentFragmentBase_MembersInjector.injectCache(instance, provideAttachmentCacheProvider.get());
        SCUIAddAttachmentFragmentBase_MembersInjector.injectImageHelper(instance, SCUIModule_ProvideImageHelperFactory.provideImageHelper(sCUIModule));
        SCUIAddAttachmentFragmentBase_MembersInjector.injectAdapter(instance, SCUIModule_ProvideAttachmentBaseGridAdapterFactory.provideAttachmentBaseGridAdapter(sCUIModule));
        SCUIAddAttachmentFragmentBase_MembersInjector.injectPrefHelper(instance, providePrefHelperProvider.get());
        return instance;
    }
    
    private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
        SCUIBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }
    
    /**
     * The store repo is requested from the module per call, while the location repo is the cached
     * one, so the list tab, list and map fragments injected by this component share a single
     * LocationRepo.
     */
    private StoreListTabFragment injectStoreListTabFragment(StoreListTabFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        StoreListTabFragment_MembersInjector.injectStoreRepo(instance, SCUIModule_ProvideStoreRepoFactory.provideStoreRepo(sCUIModule));
        StoreListTabFragment_MembersInjector.injectLocationRepo(instance, provideLocationRepoProvider.get());
        return instance;
    }
    
    private StoreListFragment injectStoreListFragment(StoreListFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        StoreListFragment_MembersInjector.injectStoreRepo(instance, SCUIModule_ProvideStoreRepoFactory.provideStoreRepo(sCUIModule));
        StoreListFragment_MembersInjector.injectLocationRepo(instance, provideLocationRepoProvider.get());
        // Like the store repo, the store list adapter is fetched from the module on each
        // injection, with no caching by the component.
        StoreListFragment_MembersInjector.injectAdapter(instance, SCUIModule_ProvideStoreListAdapterFactory.provideStoreListAdapter(sCUIModule));
        return instance;
    }
    
    private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        StoreMapFragment_MembersInjector.injectLocationRepo(instance, provideLocationRepoProvider.get());
        return instance;
    }
    
    /**
     * Context and cache are the component's shared values; the attachment repo and image helper
     * are asked of the module on each call.
     */
    private SCUIImageViewerAdapter injectSCUIImageViewerAdapter(SCUIImageViewerAdapter instance) {
        SCUIImageViewerAdapter_MembersInjector.injectContext(instance, provideContextProvider.get());
        SCUIImageViewerAdapter_MembersInjector.injectAttachmentRepo(instance, SCUIModule_ProvideAttachmentRepoFactory.provideAttachmentRepo(sCUIModule));
        SCUIImageViewerAdapter_MembersInjector.injectImageHelper(instance, SCUIModule_ProvideImageHelperFactory.provideImageHelper(sCUIModule));
        SCUIImageViewerAdapter_MembersInjector.injectCache(instance, provideAttachmentCacheProvider.get());
        return instance;
    }
    
    private SCUIAttachmentBaseGridAdapter injectSCUIAttachmentBaseGridAdapter(SCUIAttachmentBaseGridAdapter instance) {
        SCUIAttachmentBaseGridAdapter_MembersInjector.injectContext(instance, provideContextProvider.get());
        return instance;
    }
    
    private SCUIVideoPlayerActivity injectSCUIVideoPlayerActivity(SCUIVideoPlayerActivity instance) {
        SCUIBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }
    
    private SCUIImageViewerActivity injectSCUIImageViewerActivity(SCUIImageViewerActivity instance) {
        SCUIBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }
    
    /**
     * Only the base-activity logger is set, as with the store list, video player and image viewer
     * activities.
     */
    private EditPhotoCropActivity injectEditPhotoCropActivity(EditPhotoCropActivity instance) {
        SCUIBaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
        return instance;
    }
    
    /**
     * Collects the one required module; build fails if it was never supplied.
     */
    public static final class Builder {
        private SCUIModule sCUIModule;
        
        private Builder() {
        }
        
        public Builder sCUIModule(SCUIModule sCUIModule) {
            // Rejects null at once with a NullPointerException, so a missing module is caught at
            // the setter rather than inside the component.
            this.sCUIModule = Preconditions.checkNotNull(sCUIModule);
            return this;
        }
        
        public SCUIComponent build() {
            // Throws IllegalStateException naming SCUIModule when the setter was never called,
            // since the component cannot build any provider without the module.
            Preconditions.checkBuilderRequirement(sCUIModule, SCUIModule.class);
            return new DaggerSCUIComponent(sCUIModule);
        }
    }
}
