package com.dalnotec.application.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.common.CommonModule;
import com.dalnotec.application.di.common.CommonModule_ProvideCoroutineScopeFactory;
import com.dalnotec.application.di.module.AppCommonModule;
import com.dalnotec.application.di.module.AppCommonModule_ProvideImageStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideMediaStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideVideoStoreFactory;
import com.dalnotec.application.di.module.AppRepositoryModule;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAuditRepoFactory;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.network.timeout.TimeoutInterceptor;
import com.dalnotec.platformtoolskit.network.interceptors.AcceptLanguageInterceptor;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder;
import com.dalnotec.scmsdk.api.features.auth.ScmAuth;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.application.tools.AppDeviceProvider;
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.application.tools.observers.IErrorObserver;
import com.dalnotec.scsdk.application.tools.observers.IUploadingAuditObserver;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver;
import com.dalnotec.scsdk.cache.INotificationTokenCacheDataStore;
import com.dalnotec.scsdk.cache.IPreferenceDataStore;
import com.dalnotec.scsdk.data.database.SdkDatabase;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo;
import com.dalnotec.scsdk.data.mappers.NteSubtotalMapper;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper;
import com.dalnotec.scsdk.data.mappers.PriorityMapper;
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper;
import com.dalnotec.scsdk.data.remote.network.ClientBuilder;
import com.dalnotec.scsdk.data.remote.network.interceptor.ProgressInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.RefreshTokenInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.Status204Interceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.UpdateAppInterceptor;
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;
import com.dalnotec.scsdk.tools.AttachmentHelper;
import com.dalnotec.scsdk.tools.GlobalScreenCreator;
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;

/**
 * Dagger-style component holder; all wiring lives in the nested AppComponentImpl, and the outer
 * class exposes no members of its own in this file.
 */
public final class DaggerAppComponent {
    /**
     * Implements AppComponent by delegating each accessor to a Provider field or by building the
     * object on the spot. Accessors that call provider.get() hand back whatever that provider
     * yields, while accessors that use "new" or call a factory method directly build a fresh
     * instance on every call.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Module instances are held as final fields because several accessors call their static
         * factory methods with the module passed in explicitly, rather than going through a
         * Provider.
         */
        private final AppCommonModule appCommonModule;

        private final Context context;

        /**
         * Provider fields are not final and are not assigned in the code shown, so every accessor
         * that reads one depends on it being set before first use; reading one while it is still
         * null throws NullPointerException.
         */
        private Provider<SdkDatabase> provideDataBaseProvider;

        private Provider<RetrofitBuilder> provideRetrofitBuilderProvider;

        private Provider<IAssetTypesRepository> provideAssetTypesRepoProvider;

        private Provider<IAssetValidationRulesRepo> provideAssetValidationRulesRepoProvider;

        private Provider<IAssetAttachmentsRepo> provideAssetAttachmentsRepositoryProvider;

        private Provider<IAssetRepository> provideAssetRepositoryProvider;

        private Provider<com.dalnotec.scsdk.domain.repository.IWorkOrderRepository> provideWorkOrderRepositoryProvider;

        private Provider<IssueListRepository> provideIssueListRepositoryProvider;

        private Provider<WeatherRepository> provideWeatherRepositoryProvider;

        private Provider<ILogger> provideLoggerProvider;

        private Provider<IPreferenceDataStore> providePreferenceDataStoreProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        private Provider<GooglePlayServicesProvider> provideGooglePlayServicesProvider;

        private Provider<com.dalnotec.platformtoolskit.providers.location.LocationProvider> provideLocationProvider;

        private Provider<AttachmentCache> provideAttachmentCacheProvider;

        private Provider<IAttachmentRepo> provideAttachmentRepoProvider;

        private Provider<IRetrofitHelper> provideRetrofitHelperProvider;

        private Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

        private Provider<Status204Interceptor> status204InterceptorProvider;

        private Provider<IErrorMessageFactory> provideErrorMessageFactoryProvider;

        private Provider<ProposalRepository> bindsProposalRepositoryProvider;

        private Provider<INotificationTokenCacheDataStore> bindNotificationTokenCacheDataStoreProvider;

        private Provider<ICreateWorkOrderObserver> bindCreateWorkOrderObserverProvider;

        private Provider<GlobalScreenCreator> bindsGlobalScreenCreatorProvider;

        private Provider<AppDeviceProvider> bindsAppDeviceProvider;

        private final CommonModule commonModule;

        /**
         * Passed as the last interceptor to ClientBuilder; it is a raw okhttp3 Interceptor held
         * directly, not a Provider, so every ClientBuilder built by this component shares the same
         * instance.
         */
        private final Interceptor chuckerInterceptor;

        private final AppRepositoryModule appRepositoryModule;

        private Provider<SCAnalytics> provideAnalyticsProvider;

        private Provider<ResourceProvider> providesResourceProvider;

        private Provider<ScmLocations> provideLocationsProvider;

        private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

        private Provider<FlowObserver<Throwable>> provideExceptionsFlowProvider;

        private Provider<MobileDateProvider> bindsMobileDateProvider;

        private Provider<DispatcherProvider> bindsDispatcherProvider;

        private Provider<NfcProvider> bindsNfcProvider;

        private Provider<NetworkStateFlow> bindsNetworkStateFlowProvider;

        /**
         * Held directly rather than through a Provider, so provideScmSdk always returns this same
         * instance.
         */
        private final ScmSdk serviceChannelSdk;

        private Provider<ScmAuth> provideAuthProvider;

        private Provider<ScmSiteAudit> provideSiteAuditProvider;

        private Provider<ScmCreateWorkOrder> provideCreateWorkOrderProvider;

        private Provider<PhoneNumberFormatter> bindsPhoneNumberFormatterProvider;

        private Provider<NetworkProvider> provideNetworkProvider;

        private Provider<ScmUserAccess> provideUserAccessProvider;

        private Provider<ScmAuthorizedUser> provideAuthorizedUserProvider;

        private Provider<ScmUnauthorizedUser> provideUnauthorizedUserProvider;

        private Provider<SdkAuthorizationProvider> bindsAuthorizationProvider;

        private Provider<IUploadingAuditObserver> bindsUploadingAuditObserverProvider;

        private Provider<IErrorObserver> bindsErrorObserverProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<AttachmentHelper> provideAttachmentHelperProvider;

        private Provider<ScmWorkOrder> provideScmWorkOrderProvider;

        private Provider<EnvironmentsRepository> provideEnvironmentsRepositoryProvider;

        /**
         * Each provideX accessor below only forwards to its matching Provider; any scoping (single
         * instance or new per call) is decided by how that Provider was built, not here.
         */
        @Override
        public SdkDatabase provideDataBase() {
            return provideDataBaseProvider.get();
        }

        @Override
        public RetrofitBuilder provideRetrofitBuilder() {
            return provideRetrofitBuilderProvider.get();
        }

        @Override
        public ILogger provideLogger() {
            return provideLoggerProvider.get();
        }

        @Override
        public IPreferenceDataStore providePreferenceDataStore() {
            return providePreferenceDataStoreProvider.get();
        }

        @Override
        public SharedPreferences provideSharedPreferences() {
            return provideSharedPreferencesProvider.get();
        }

        @Override
        public GooglePlayServicesProvider provideGooglePlayServicesProvider() {
            return provideGooglePlayServicesProvider.get();
        }

        @Override
        public com.dalnotec.platformtoolskit.providers.location.LocationProvider provideLocationProvider() {
            return provideLocationProvider.get();
        }

        @Override
        public AttachmentCache provideAttachmentCache() {
            return provideAttachmentCacheProvider.get();
        }

        /**
         * Built on every call through the module factory with the stored context; no Provider
         * caches the result, so callers that need one shared store must keep the returned instance
         * themselves.
         */
        @Override
        public ImageStoreProvider provideImageStore() {
            return AppCommonModule_ProvideImageStoreFactory.provideImageStore(appCommonModule, this.context);
        }

        @Override
        public VideoStoreProvider provideVideoStore() {
            return AppCommonModule_ProvideVideoStoreFactory.provideVideoStore(appCommonModule, this.context);
        }

        @Override
        public MediaStoreProvider provideMediaStore() {
            return AppCommonModule_ProvideMediaStoreFactory.provideMediaStore(appCommonModule, this.context);
        }

        @Override
        public IAttachmentRepo provideAttachmentRepo() {
            return provideAttachmentRepoProvider.get();
        }

        /**
         * auditRepo() builds the concrete repository, which the module then maps to IAuditRepo;
         * because neither step is cached here, every call goes through both again.
         */
        @Override
        public IAuditRepo provideAuditRepo() {
            return AppRepositoryModule_ProvideAuditRepoFactory.provideAuditRepo(appRepositoryModule, auditRepo());
        }

        /**
         * Constructs a new UserInfoRepo on every call. The argument order (user access, authorized
         * user, unauthorized user) must match the constructor, since the three are distinct types
         * pulled from separate Providers.
         */
        @Override
        public UserInfoRepo provideUserInfoRepo() {
            return new UserInfoRepo(
                provideUserAccessProvider.get(),
                provideAuthorizedUserProvider.get(),
                provideUnauthorizedUserProvider.get());
        }

        /**
         * The name is spelled "provvide" to match the AppComponent interface method it overrides;
         * renaming it here alone would stop it from overriding that method.
         */
        @Override
        public ClientBuilder provvideClientBuilder() {
            // Interceptor order is fixed by the constructor parameter order, so swapping arguments
            // changes what ClientBuilder receives in each position. Progress, timeout,
            // accept-language and update-app interceptors are created fresh for each builder,
            // while the refresh-token and status-204 interceptors come from Providers and may be
            // shared.
            return new ClientBuilder(
                refreshTokenInterceptorProvider.get(),
                new ProgressInterceptor(),
                new TimeoutInterceptor(),
                authTokenInterceptors(),
                new AcceptLanguageInterceptor(),
                new UpdateAppInterceptor(),
                status204InterceptorProvider.get(),
                chuckerInterceptor);
        }

        @Override
        public IRetrofitHelper provideRetrofitHelper() {
            return provideRetrofitHelperProvider.get();
        }

        /**
         * A new ScApi is made per call, but it wraps whatever RetrofitBuilder the Provider
         * returns, so API instances can share one builder.
         */
        @Override
        public ScApi provideApi() {
            return new ScApi(provideRetrofitBuilderProvider.get());
        }

        @Override
        public IAssetTypesRepository provideAssetTypeRepo() {
            return provideAssetTypesRepoProvider.get();
        }

        @Override
        public IAssetValidationRulesRepo provideAssetValidationRulesRepo() {
            return provideAssetValidationRulesRepoProvider.get();
        }

        @Override
        public IAssetAttachmentsRepo provideAssetAttachmentsRepo() {
            return provideAssetAttachmentsRepositoryProvider.get();
        }

        /**
         * The accessor name says "Legacy", but it returns the same IAssetRepository Provider as
         * any other consumer of that type.
         */
        @Override
        public IAssetRepository provideLegacyAssetRepository() {
            return provideAssetRepositoryProvider.get();
        }

        @Override
        public com.dalnotec.scsdk.domain.repository.IWorkOrderRepository provideWorkOrderRepository() {
            return provideWorkOrderRepositoryProvider.get();
        }

        @Override
        public IssueListRepository provideIssueListRepository() {
            return provideIssueListRepositoryProvider.get();
        }

        @Override
        public IErrorMessageFactory provideErrorMessageFactory() {
            return provideErrorMessageFactoryProvider.get();
        }

        @Override
        public Gson provideGson() {
            return provideGsonProvider.get();
        }

        @Override
        public WeatherRepository provideWeather() {
            return provideWeatherRepositoryProvider.get();
        }

        /**
         * Returns the context the component was built with, unchanged; it is the same object
         * passed to the media, image and video store factories.
         */
        @Override
        public Context provideContext() {
            return this.context;
        }

        @Override
        public IErrorObserver provideErrorObserver() {
            return bindsErrorObserverProvider.get();
        }

        @Override
        public IUploadingAuditObserver provideIUploadingAuditObserver() {
            return bindsUploadingAuditObserverProvider.get();
        }

        @Override
        public SdkAuthorizationProvider provideSdkAuthorizationProvider() {
            return bindsAuthorizationProvider.get();
        }

        @Override
        public ScmUnauthorizedUser provideUnauthorizedUser() {
            return provideUnauthorizedUserProvider.get();
        }

        @Override
        public ScmAuthorizedUser provideAuthorizedUser() {
            return provideAuthorizedUserProvider.get();
        }

        @Override
        public ScmUserAccess provideUseAccess() {
            return provideUserAccessProvider.get();
        }

        @Override
        public ResourceProvider provideResourceProvider() {
            return providesResourceProvider.get();
        }

        /**
         * A new FilterRepo is built on every call and depends only on user access.
         */
        @Override
        public FilterRepo provideFilterRepo() {
            return new FilterRepo(provideUserAccessProvider.get());
        }

        @Override
        public AttachmentHelper provideAttachmentHelper() {
            return provideAttachmentHelperProvider.get();
        }

        @Override
        public ProposalRepository provideProposalRepo() {
            return bindsProposalRepositoryProvider.get();
        }

        /**
         * Assembles a new WorkOrderRepo on every call. provideUserInfoRepo() is invoked here too,
         * so each WorkOrderRepo gets its own new UserInfoRepo. TechnicianMapper and
         * NteSubtotalMapper are also created fresh, while workOrderMapper() and
         * serviceRequestInfoMapper() are helper methods of this component.
         */
        @Override
        public WorkOrderRepo provideWorkOrderRepo() {
            return new WorkOrderRepo(
                provideUserInfoRepo(),
                provideUserAccessProvider.get(),
                provideAuthorizedUserProvider.get(),
                workOrderMapper(),
                serviceRequestInfoMapper(),
                new TechnicianMapper(),
                new NteSubtotalMapper(),
                provideScmWorkOrderProvider.get());
        }

        @Override
        public INotificationTokenCacheDataStore provideNotificationTokenCacheDataStore() {
            return bindNotificationTokenCacheDataStoreProvider.get();
        }

        @Override
        public ICreateWorkOrderObserver provideCreateWorkOrderObserver() {
            return bindCreateWorkOrderObserverProvider.get();
        }

        /**
         * A new PriorityRepo and new mappers are made per call; only the NetworkProvider instance
         * may be shared.
         */
        @Override
        public PriorityRepo providePriorityRepo() {
            return new PriorityRepo(
                    provideNetworkProvider.get(),
                    new PriorityMapper(),
                    new PriorityByLocationMapper());
        }

        /**
         * Builds the scope through the module on each call, using the dispatcher from
         * bindsDispatcherProvider, so the scope runs on the same dispatcher source that
         * provideDispatcherProvider exposes. Whether two calls return the same scope is decided by
         * the module, not here.
         */
        @Override
        public CoroutineScope provideCoroutineScope() {
            return CommonModule_ProvideCoroutineScopeFactory.provideCoroutineScope(commonModule, bindsDispatcherProvider.get());
        }

        @Override
        public GlobalScreenCreator provideGlobalScreenCreator() {
            return bindsGlobalScreenCreatorProvider.get();
        }

        @Override
        public AppDeviceProvider provideAppDeviceProvider() {
            return bindsAppDeviceProvider.get();
        }

        @Override
        public SCAnalytics provideAnalytics() {
            return provideAnalyticsProvider.get();
        }

        @Override
        public ScmLocations provideLocations() {
            return provideLocationsProvider.get();
        }

        /**
         * The emitter and the flow come from separate Providers; they are only linked if those
         * Providers are wired to the same underlying source, which this accessor does not itself
         * enforce.
         */
        @Override
        public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
            return provideExceptionsEmitterProvider.get();
        }

        @Override
        public FlowObserver<Throwable> provideExceptionsFlow() {
            return provideExceptionsFlowProvider.get();
        }

        @Override
        public MobileDateProvider provideMobileDateProvider() {
            return bindsMobileDateProvider.get();
        }

        @Override
        public DispatcherProvider provideDispatcherProvider() {
            return bindsDispatcherProvider.get();
        }

        @Override
        public NfcProvider provideNfcProvider() {
            return bindsNfcProvider.get();
        }

        @Override
        public NetworkStateFlow provideNetworkStateFlow() {
            return bindsNetworkStateFlowProvider.get();
        }

        /**
         * Returns the stored SDK instance directly, with no Provider involved, so every call
         * yields the same instance.
         */
        @Override
        public ScmSdk provideScmSdk() {
            return serviceChannelSdk;
        }

        @Override
        public ScmAuth provideScmAuth() {
            return provideAuthProvider.get();
        }

        @Override
        public ScmSiteAudit provideSiteAudit() {
            return provideSiteAuditProvider.get();
        }

        @Override
        public ScmCreateWorkOrder provideCreateWorkOrder() {
            return provideCreateWorkOrderProvider.get();
        }

        @Override
        public PhoneNumberFormatter providePhoneNumberFormatter() {
            return bindsPhoneNumberFormatterProvider.get();
        }

        @Override
        public NetworkProvider provideNetworkProvider() {
            return provideNetworkProvider.get();
        }

        /**
         * Shares the RetrofitBuilder Provider with provideApi, so authorized and unauthorized APIs
         * are built from builders that Provider supplies.
         */
        @Override
        public SCUnauthorizedApi provideSCUnauthorizedApi() {
            return new SCUnauthorizedApi(provideRetrofitBuilderProvider.get());
        }

        @Override
        public EnvironmentsRepository provideEnvironmentsRepository() {
            return provideEnvironmentsRepositoryProvider.get();
        }
    }

}
