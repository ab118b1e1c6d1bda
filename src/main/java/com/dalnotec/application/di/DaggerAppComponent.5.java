package com.dalnotec.application.di;

import android.content.Context;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.analyticssdk.SCAnalyticsImpl_Factory;
import com.dalnotec.application.di.common.CommonModule;
import com.dalnotec.application.di.common.CommonModule_ProvideAnalyticsFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideAuthFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideAuthorizedUserFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideCreateWorkOrderFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideGsonFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideLocationsFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideScmWorkOrderFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideSiteAuditFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideTokenFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideUnauthorizedUserFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideUserAccessFactory;
import com.dalnotec.application.di.common.ObserversModule;
import com.dalnotec.application.di.common.ObserversModule_ProvideExceptionsEmitterFactory;
import com.dalnotec.application.di.common.ObserversModule_ProvideExceptionsFlowFactory;
import com.dalnotec.application.di.common.ObserversModule_ProvideExceptionsObserverFactory;
import com.dalnotec.application.di.home.HomeObserversModule;
import com.dalnotec.application.di.module.AppCommonModule;
import com.dalnotec.application.di.module.AppCommonModule_ProvideAttachmentCacheFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideAttachmentHelperFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideDataBaseFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideErrorMessageFactoryFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideGooglePlayServicesProviderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideLocationProviderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideLoggerFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideNetworkProviderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvidePreferenceDataStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideRetrofitBuilderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideRetrofitHelperFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideSharedPreferencesFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvidesResourceProviderFactory;
import com.dalnotec.application.di.module.AppRepositoryModule;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAssetAttachmentsRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAssetRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAssetTypesRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAssetValidationRulesRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAttachmentRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideInventoryRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideIssueListRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideWeatherRepositoryFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideWorkOrderRepositoryFactory;
import com.dalnotec.application.di.module.SchedulerModule;
import com.dalnotec.application.di.navigation.AppNavigationModule;
import com.dalnotec.application.utils.AttachmentHelperImpl;
import com.dalnotec.application.utils.AttachmentHelperImpl_Factory;
import com.dalnotec.archkit.observers.ExceptionsObserver;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.device.AppDeviceProviderImpl_Factory;
import com.dalnotec.device.DeviceProviderImpl_Factory;
import com.dalnotec.navigation.GlobalScreenCreatorImpl_Factory;
import com.dalnotec.network.constants.ErrorCodesValidator_Factory;
import com.dalnotec.network.timeout.TimeoutInterceptor_Factory;
import com.dalnotec.observer.audit.UploadingAuditObserver_Factory;
import com.dalnotec.observer.error.ErrorObserver_Factory;
import com.dalnotec.platformtoolskit.network.interceptors.AcceptLanguageInterceptor_Factory;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.DispatcherProviderImpl_Factory;
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProviderImpl;
import com.dalnotec.platformtoolskit.providers.MobileDateProviderImpl_Factory;
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl;
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl_Factory;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.NetworkStateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateProvider_Factory;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.NfcProviderImpl;
import com.dalnotec.platformtoolskit.providers.NfcProviderImpl_Factory;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatterImpl;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatterImpl_Factory;
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.core.local.notification.NotificationTokenCacheDataStore;
import com.dalnotec.scmcoredata.data.core.local.notification.NotificationTokenCacheDataStore_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.WorkOrderDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.CustomAttributeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.RefrigerantDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.WarrantyDataMapper_Factory;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource;
import com.dalnotec.scmcoredata.domain.logic.storelocations.StoreLocationInteractorImpl_Factory;
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder;
import com.dalnotec.scmsdk.api.features.auth.ScmAuth;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.application.tools.AppDeviceProvider;
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory;
import com.dalnotec.scsdk.application.tools.observers.IErrorObserver;
import com.dalnotec.scsdk.application.tools.observers.IUploadingAuditObserver;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.CreateWorkOrderObserver_Factory;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver;
import com.dalnotec.scsdk.cache.INotificationTokenCacheDataStore;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper_Factory;
import com.dalnotec.scsdk.data.database.SdkDatabase;
import com.dalnotec.scsdk.data.datastore.AssetTypesRepository;
import com.dalnotec.scsdk.data.datastore.AssetTypesRepository_Factory;
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo;
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo_Factory;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo_Factory;
import com.dalnotec.scsdk.data.datastore.EnvironmentsRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.EnvironmentsRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo_Factory;
import com.dalnotec.scsdk.data.datastore.ProposalRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.ProposalRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.StatusRepo_Factory;
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository;
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository_Factory;
import com.dalnotec.scsdk.data.datastore.assetattachments.AssetAttachmentsRepo;
import com.dalnotec.scsdk.data.datastore.assetattachments.AssetAttachmentsRepo_Factory;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;
import com.dalnotec.scsdk.data.datastore.inventory.InventoryRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.inventory.InventoryRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.issuelist.IssueListRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.issuelist.IssueListRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl_Factory;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository_Factory;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.ProposalOdataToProposalRemoteMapper;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.ProposalOdataToProposalRemoteMapper_Factory;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.RecommendationInfoMapper_Factory;
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.WorkOrderDtoToRemoteMapper_Factory;
import com.dalnotec.scsdk.data.mappers.AssetIssueMapper_Factory;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CategoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ConstraintMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CurrencyMapper_Factory;
import com.dalnotec.scsdk.data.mappers.InvoiceMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper_DecisionMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueSolvedMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PartMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ProviderMapper_Factory;
import com.dalnotec.scsdk.data.mappers.RecipientMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StatusMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StoreMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StoreNoteMapper_Factory;
import com.dalnotec.scsdk.data.mappers.UserInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderCreatorMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderProposalMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetsMapper;
import com.dalnotec.scsdk.data.mappers.asset.AssetsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.ValidationRulesMapper_Factory;
import com.dalnotec.scsdk.data.mappers.assetatachments.AssetAttachmentsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.assetswithgroup.AssetsWithGroupMapper;
import com.dalnotec.scsdk.data.mappers.assetswithgroup.AssetsWithGroupMapper_Factory;
import com.dalnotec.scsdk.data.mappers.assettypesgroup.AssetTypesGroupMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.LevelEscalateToMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.MlpRecommendationsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalCategoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalFilterMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.ProposalReasonMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.RecomendationInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.RfpMapper_Factory;
import com.dalnotec.scsdk.data.remote.network.ApiManager;
import com.dalnotec.scsdk.data.remote.network.ApiManager_Factory;
import com.dalnotec.scsdk.data.remote.network.ClientBuilder;
import com.dalnotec.scsdk.data.remote.network.ClientBuilder_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.AuthTokenInterceptors;
import com.dalnotec.scsdk.data.remote.network.interceptor.AuthTokenInterceptors_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.ErrorInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.ErrorInterceptor_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.ProgressInterceptor_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.RefreshTokenInterceptor_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.Status204Interceptor_Factory;
import com.dalnotec.scsdk.data.remote.network.interceptor.UpdateAppInterceptor_Factory;
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi_Factory;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi_Factory;
import com.dalnotec.scsdk.data.remote.retrofit.ScInvApi_Factory;
import com.dalnotec.scsdk.domain.models.environments.FeatureInfoMapper_Factory;
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;
import com.dalnotec.scsdk.tools.AttachmentHelper;
import com.dalnotec.scsdk.tools.GlobalScreenCreator;
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider;
import com.dalnotec.tools.SdkAuthorizationProviderImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<SdkDatabase> provideDataBaseProvider;

    private Provider<ErrorInterceptor> errorInterceptorProvider;

    private Provider<ApiManager> apiManagerProvider;

    private Provider<AuthTokenInterceptors> authTokenInterceptorsProvider;

    private Provider<Interceptor> chuckerInterceptorProvider;

    private Provider<ClientBuilder> clientBuilderProvider;

    private Provider<GooglePlayServicesProvider> provideGooglePlayServicesProvider;

    private Provider<AttachmentCache> provideAttachmentCacheProvider;

    private Provider<AttachmentRepo> attachmentRepoProvider;

    private Provider<IAttachmentRepo> provideAttachmentRepoProvider;

    private Provider<AssetTypesRepository> assetTypesRepositoryProvider;

    private Provider<IAssetTypesRepository> provideAssetTypesRepoProvider;

    private Provider<AssetValidationRulesRepo> assetValidationRulesRepoProvider;

    private Provider<IAssetValidationRulesRepo> provideAssetValidationRulesRepoProvider;

    private Provider<AssetAttachmentsRepo> assetAttachmentsRepoProvider;

    private Provider<IAssetAttachmentsRepo> provideAssetAttachmentsRepositoryProvider;

    private Provider<AssetsMapper> assetsMapperProvider;

    private Provider<AssetsWithGroupMapper> assetsWithGroupMapperProvider;

    private Provider<AssetRepository> assetRepositoryProvider;

    private Provider<IAssetRepository> provideAssetRepositoryProvider;

    private Provider<NetworkProviderImpl> networkProviderImplProvider;

    private Provider<IssueFieldMapper> issueFieldMapperProvider;

    private Provider<DispatcherProvider> bindsDispatcherProvider;

    private Provider<IssueListRepositoryImpl> issueListRepositoryImplProvider;

    private Provider<IErrorMessageFactory> provideErrorMessageFactoryProvider;

    private Provider<IErrorObserver> bindsErrorObserverProvider;

    private Provider<IUploadingAuditObserver> bindsUploadingAuditObserverProvider;

    private Provider<SdkAuthorizationProvider> bindsAuthorizationProvider;

    private Provider<AttachmentHelperImpl> attachmentHelperImplProvider;

    private Provider<AttachmentHelper> provideAttachmentHelperProvider;

    private Provider<ScmAuthorizedUser> provideAuthorizedUserProvider;

    private Provider<FilterRepo> filterRepoProvider;

    private Provider<ProposalMapper> proposalMapperProvider;

    private Provider<ProposalOdataToProposalRemoteMapper> proposalOdataToProposalRemoteMapperProvider;

    private Provider<ProposalRepositoryImpl> proposalRepositoryImplProvider;

    private Provider<ProposalRepository> bindsProposalRepositoryProvider;

    private Provider<AssetDataMapper> assetDataMapperProvider;

    private Provider<NotificationTokenCacheDataStore> notificationTokenCacheDataStoreProvider;

    private Provider<INotificationTokenCacheDataStore> bindNotificationTokenCacheDataStoreProvider;

    private Provider<ICreateWorkOrderObserver> bindCreateWorkOrderObserverProvider;

    private Provider<GlobalScreenCreator> bindsGlobalScreenCreatorProvider;

    private Provider<AppDeviceProvider> bindsAppDeviceProvider;

    private Provider<SCAnalytics> provideAnalyticsProvider;

    private Provider<ExceptionsObserver> provideExceptionsObserverProvider;

    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    private Provider<FlowObserver<Throwable>> provideExceptionsFlowProvider;

    private Provider<MobileDateProviderImpl> mobileDateProviderImplProvider;

    private Provider<MobileDateProvider> bindsMobileDateProvider;

    private Provider<NfcProviderImpl> nfcProviderImplProvider;

    private Provider<NfcProvider> bindsNfcProvider;

    private Provider<NetworkStateProvider> networkStateProvider;

    private Provider<NetworkStateFlow> bindsNetworkStateFlowProvider;

    private Provider<ScmAuth> provideAuthProvider;

    private Provider<ScmCreateWorkOrder> provideCreateWorkOrderProvider;

    private Provider<PhoneNumberFormatterImpl> phoneNumberFormatterImplProvider;

    private Provider<PhoneNumberFormatter> bindsPhoneNumberFormatterProvider;

    private Provider<EnvironmentsRepositoryImpl> environmentsRepositoryImplProvider;

    private Provider<EnvironmentsRepository> provideEnvironmentsRepositoryProvider;

    private Provider<InventoryRepositoryImpl> inventoryRepositoryImplProvider;

    private Provider<StoreLocationInteractor> bindsStoreLocationInteractorProvider;

    private Provider<DeviceProvider> bindsDeviceProvider;

    private Provider<WorkOrderDataSource> bindsWorkOrderDataSourceProvider;

    // Builds the application's provider graph from the given modules and instances.
    private void initialize(final AppNavigationModule appNavigationModuleParam,
        final AppCommonModule appCommonModuleParam, final AppRepositoryModule appRepositoryModuleParam,
        final SchedulerModule schedulerModuleParam, final CommonModule commonModuleParam,
        final ObserversModule observersModuleParam, final HomeObserversModule homeObserversModuleParam,
        final Context contextParam, final ScmSdk serviceChannelSdkParam,
        final Interceptor chuckerInterceptorParam) {
      // Every field is assigned before any later factory reads it, because a factory keeps the
      // Provider reference it is given at create time. Moving a line below a line that uses its
      // field would hand that factory a null provider, and the failure would show only when the
      // object is first requested. Wrapping a factory in DoubleCheck.provider makes the binding a
      // lazy singleton for this component: it is built on the first get() and every later get()
      // returns that same object, even across threads. Factories left unwrapped build a new object
      // on every get().
      this.provideDataBaseProvider = DoubleCheck.provider(AppCommonModule_ProvideDataBaseFactory.create(appCommonModuleParam));
      // InstanceFactory.create rejects null, so the component cannot be built without an ScmSdk.
      // Every CommonModule binding below that takes serviceChannelSdkProvider reads from this one
      // instance.
      this.serviceChannelSdkProvider = InstanceFactory.create(serviceChannelSdkParam);
      // One token object is shared by ApiManager, the refresh and auth interceptors and the
      // authorization provider, so a token change made through any of them is seen by all the
      // others.
      this.provideTokenProvider = DoubleCheck.provider(CommonModule_ProvideTokenFactory.create(commonModuleParam, serviceChannelSdkProvider));
      // The same ErrorInterceptor instance is reused inside RefreshTokenInterceptor below, rather
      // than a second copy being built.
      this.errorInterceptorProvider = DoubleCheck.provider(ErrorInterceptor_Factory.create(ErrorCodesValidator_Factory.create()));
      this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(provideTokenProvider));
      this.refreshTokenInterceptorProvider = DoubleCheck.provider(RefreshTokenInterceptor_Factory.create(provideTokenProvider, errorInterceptorProvider, apiManagerProvider));
      // This factory is unscoped, so each ClientBuilder built from clientBuilderProvider gets its
      // own AuthTokenInterceptors. They still share the singleton token.
      this.authTokenInterceptorsProvider = AuthTokenInterceptors_Factory.create(provideTokenProvider);
      this.status204InterceptorProvider = DoubleCheck.provider(Status204Interceptor_Factory.create());
      // InstanceFactory rejects null here too, so the caller must always pass some Interceptor,
      // even one that does nothing.
      this.chuckerInterceptorProvider = InstanceFactory.create(chuckerInterceptorParam);
      // ClientBuilder is unscoped, but its only consumer here is the scoped RetrofitHelper. In
      // practice it is therefore built once, through that helper. The interceptor order in this
      // argument list follows the ClientBuilder constructor; changing the order here without
      // changing that constructor will not compile.
      this.clientBuilderProvider = ClientBuilder_Factory.create(refreshTokenInterceptorProvider, ProgressInterceptor_Factory.create(), TimeoutInterceptor_Factory.create(), authTokenInterceptorsProvider, AcceptLanguageInterceptor_Factory.create(), UpdateAppInterceptor_Factory.create(), status204InterceptorProvider, chuckerInterceptorProvider);
      this.provideRetrofitHelperProvider = DoubleCheck.provider(AppCommonModule_ProvideRetrofitHelperFactory.create(appCommonModuleParam, clientBuilderProvider));
      // The Retrofit builder is a singleton. ScApi, SCUnauthorizedApi and ScInvApi are each
      // unscoped and built from it, so they all share one client configuration.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(AppCommonModule_ProvideRetrofitBuilderFactory.create(appCommonModuleParam, provideRetrofitHelperProvider));
      this.provideLoggerProvider = DoubleCheck.provider(AppCommonModule_ProvideLoggerFactory.create(appCommonModuleParam));
      // The context is registered this late because nothing above needs it. Every line below that
      // passes contextProvider depends on this assignment coming first.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppCommonModule_ProvideSharedPreferencesFactory.create(appCommonModuleParam, contextProvider));
      // The preference data store wraps the singleton SharedPreferences. That same
      // SharedPreferences instance also reaches EnvironmentsRepositoryImpl further down.
      this.providePreferenceDataStoreProvider = DoubleCheck.provider(AppCommonModule_ProvidePreferenceDataStoreFactory.create(appCommonModuleParam, provideSharedPreferencesProvider));
      this.provideGooglePlayServicesProvider = DoubleCheck.provider(AppCommonModule_ProvideGooglePlayServicesProviderFactory.create(appCommonModuleParam, contextProvider));
      // The location provider takes the singleton Play Services provider, so both see the same
      // availability state.
      this.provideLocationProvider = DoubleCheck.provider(AppCommonModule_ProvideLocationProviderFactory.create(appCommonModuleParam, contextProvider, provideGooglePlayServicesProvider));
      this.provideAttachmentCacheProvider = DoubleCheck.provider(AppCommonModule_ProvideAttachmentCacheFactory.create(appCommonModuleParam, contextProvider));
      this.sCUnauthorizedApiProvider = SCUnauthorizedApi_Factory.create(provideRetrofitBuilderProvider);
      this.attachmentRepoProvider = AttachmentRepo_Factory.create(sCUnauthorizedApiProvider);
      // AttachmentRepo is unscoped, but the IAttachmentRepo binding wraps it in DoubleCheck. Code
      // that injects the interface gets one shared repo, while code that injects AttachmentRepo
      // directly gets a new one each time. The same split applies to every impl/interface pair
      // below, such as AssetTypesRepository, AssetRepository, ProposalRepositoryImpl and the
      // binds* providers.
      this.provideAttachmentRepoProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAttachmentRepoFactory.create(appRepositoryModuleParam, attachmentRepoProvider));
      this.scApiProvider = ScApi_Factory.create(provideRetrofitBuilderProvider);
      this.assetTypesRepositoryProvider = AssetTypesRepository_Factory.create(scApiProvider, AssetTypesGroupMapper_Factory.create());
      this.provideAssetTypesRepoProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAssetTypesRepoFactory.create(appRepositoryModuleParam, assetTypesRepositoryProvider));
      // This repo takes only a mapper and no API, unlike the other asset repositories.
      this.assetValidationRulesRepoProvider = AssetValidationRulesRepo_Factory.create(ValidationRulesMapper_Factory.create());
      this.provideAssetValidationRulesRepoProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAssetValidationRulesRepoFactory.create(appRepositoryModuleParam, assetValidationRulesRepoProvider));
      this.provideGsonProvider = DoubleCheck.provider(CommonModule_ProvideGsonFactory.create(commonModuleParam));
      // AssetTypesGroupMapper_Factory.create() is called again here rather than shared. Because it
      // is unscoped, each repository gets its own mapper instance. The same holds for AssetMapper,
      // CurrencyMapper, AttachmentMapper and the other stateless mapper factories repeated below.
      this.assetAttachmentsRepoProvider = AssetAttachmentsRepo_Factory.create(scApiProvider, AssetAttachmentsMapper_Factory.create(), AssetTypesGroupMapper_Factory.create(), provideGsonProvider);
      this.provideAssetAttachmentsRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAssetAttachmentsRepositoryFactory.create(appRepositoryModuleParam, assetAttachmentsRepoProvider));
      this.assetsMapperProvider = AssetsMapper_Factory.create(AssetMapper_Factory.create());
      this.assetsWithGroupMapperProvider = AssetsWithGroupMapper_Factory.create(AssetMapper_Factory.create());
      this.assetRepositoryProvider = AssetRepository_Factory.create(scApiProvider, assetsMapperProvider, AssetMapper_Factory.create(), AssetServiceHistoryMapper_Factory.create(), assetsWithGroupMapperProvider);
      this.provideAssetRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideAssetRepositoryFactory.create(appRepositoryModuleParam, assetRepositoryProvider));
      this.providerMapperProvider = ProviderMapper_Factory.create(FeedbackMapper_Factory.create());
      this.statusMapperProvider = StatusMapper_Factory.create(ConstraintMapper_Factory.create());
      this.storeMapperProvider = StoreMapper_Factory.create(StoreNoteMapper_Factory.create());
      this.networkProviderImplProvider = NetworkProviderImpl_Factory.create(contextProvider);
      // The network provider is a singleton. StatusRepo and ProposalRepositoryImpl both read this
      // same instance.
      this.provideNetworkProvider = DoubleCheck.provider(AppCommonModule_ProvideNetworkProviderFactory.create(appCommonModuleParam, networkProviderImplProvider));
      // StatusRepo is unscoped. WorkOrderMapper and WorkOrderProposalMapper each get their own
      // StatusRepo, which only share the network provider and their mapper setup.
      this.statusRepoProvider = StatusRepo_Factory.create(provideNetworkProvider, statusMapperProvider);
      this.workOrderMapperProvider = WorkOrderMapper_Factory.create(providerMapperProvider, statusMapperProvider, CurrencyMapper_Factory.create(), AssetMapper_Factory.create(), InvoiceMapper_Factory.create(), storeMapperProvider, statusRepoProvider, AttachmentMapper_Factory.create());
      this.issueFieldMapperProvider = IssueFieldMapper_Factory.create(IssueFieldMapper_DecisionMapper_Factory.create());
      this.serviceRequestInfoMapperProvider = ServiceRequestInfoMapper_Factory.create(AssetMapper_Factory.create(), CategoryMapper_Factory.create(), providerMapperProvider, PriorityMapper_Factory.create(), CurrencyMapper_Factory.create(), issueFieldMapperProvider);
      this.provideScmWorkOrderProvider = DoubleCheck.provider(CommonModule_ProvideScmWorkOrderFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.bindsDispatcherProvider = DoubleCheck.provider(DispatcherProviderImpl_Factory.create());
      // The argument order must match the WorkOrderRepository constructor. Several arguments have
      // mapper types that could be mistaken for one another if reordered by hand.
      this.workOrderRepositoryProvider = WorkOrderRepository_Factory.create(scApiProvider, workOrderMapperProvider, AttachmentMapper_Factory.create(), serviceRequestInfoMapperProvider, WorkOrderCreatorMapper_Factory.create(), CreateWoRequestMapper_Factory.create(), PriorityMapper_Factory.create(), CategoryMapper_Factory.create(), CategoryGLCodeMapper_Factory.create(), ReviewMapper_Factory.create(), statusMapperProvider, PriorityByLocationMapper_Factory.create(), provideScmWorkOrderProvider, bindsDispatcherProvider, contextProvider);
      this.provideWorkOrderRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideWorkOrderRepositoryFactory.create(appRepositoryModuleParam, workOrderRepositoryProvider));
      this.issueListRepositoryImplProvider = IssueListRepositoryImpl_Factory.create(scApiProvider, AssetIssueMapper_Factory.create(), issueFieldMapperProvider, IssueSolvedMapper_Factory.create());
      this.provideIssueListRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideIssueListRepositoryFactory.create(appRepositoryModuleParam, issueListRepositoryImplProvider));
      this.provideErrorMessageFactoryProvider = DoubleCheck.provider(AppCommonModule_ProvideErrorMessageFactoryFactory.create(appCommonModuleParam, contextProvider, provideGsonProvider, provideLoggerProvider));
      // This is the only repository that reads the database singleton created first in this
      // method.
      this.weatherRepositoryImplProvider = WeatherRepositoryImpl_Factory.create(provideDataBaseProvider, scApiProvider);
      this.provideWeatherRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideWeatherRepositoryFactory.create(appRepositoryModuleParam, weatherRepositoryImplProvider));
      this.bindsErrorObserverProvider = DoubleCheck.provider(ErrorObserver_Factory.create());
      this.bindsUploadingAuditObserverProvider = DoubleCheck.provider(UploadingAuditObserver_Factory.create());
      this.sdkAuthorizationProviderImplProvider = SdkAuthorizationProviderImpl_Factory.create(provideTokenProvider);
      // The binding wraps the impl factory directly with no module method, so
      // SdkAuthorizationProvider is a singleton over the shared token.
      this.bindsAuthorizationProvider = DoubleCheck.provider(sdkAuthorizationProviderImplProvider);
      this.providesResourceProvider = DoubleCheck.provider(AppCommonModule_ProvidesResourceProviderFactory.create(appCommonModuleParam, contextProvider));
      // AttachmentHelperImpl receives the scoped IAttachmentRepo and cache. Every helper therefore
      // shares one repo and one attachment cache, even though the helper impl itself is unscoped.
      this.attachmentHelperImplProvider = AttachmentHelperImpl_Factory.create(provideAttachmentRepoProvider, provideAttachmentCacheProvider);
      this.provideAttachmentHelperProvider = DoubleCheck.provider(AppCommonModule_ProvideAttachmentHelperFactory.create(appCommonModuleParam, attachmentHelperImplProvider));
      this.provideAuthorizedUserProvider = DoubleCheck.provider(CommonModule_ProvideAuthorizedUserFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.provideUnauthorizedUserProvider = DoubleCheck.provider(CommonModule_ProvideUnauthorizedUserFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.provideUserAccessProvider = DoubleCheck.provider(CommonModule_ProvideUserAccessFactory.create(commonModuleParam, serviceChannelSdkProvider));
      // FilterRepo is unscoped and is reached only through ProposalRepositoryImpl here. It reads
      // the singleton user access object.
      this.filterRepoProvider = FilterRepo_Factory.create(provideUserAccessProvider);
      this.workOrderProposalMapperProvider = WorkOrderProposalMapper_Factory.create(statusMapperProvider, statusRepoProvider);
      this.proposalMapperProvider = ProposalMapper_Factory.create(storeMapperProvider, providerMapperProvider, workOrderProposalMapperProvider, ProposalCategoryMapper_Factory.create(), RecomendationInfoMapper_Factory.create(), LevelEscalateToMapper_Factory.create(), MlpRecommendationsMapper_Factory.create());
      this.proposalOdataToProposalRemoteMapperProvider = ProposalOdataToProposalRemoteMapper_Factory.create(WorkOrderDtoToRemoteMapper_Factory.create(), RecommendationInfoMapper_Factory.create());
      // ProposalRepositoryImpl takes eighteen arguments whose order must match its constructor. It
      // reuses the same singleton dispatcher and network provider as the work order code.
      this.proposalRepositoryImplProvider = ProposalRepositoryImpl_Factory.create(scApiProvider, provideAuthorizedUserProvider, provideUserAccessProvider, provideScmWorkOrderProvider, filterRepoProvider, proposalMapperProvider, proposalOdataToProposalRemoteMapperProvider, ProposalFilterMapper_Factory.create(), ProposalReasonMapper_Factory.create(), AttachmentMapper_Factory.create(), RfpMapper_Factory.create(), UserInfoMapper_Factory.create(), workOrderMapperProvider, RecipientMapper_Factory.create(), providerMapperProvider, bindsDispatcherProvider, provideNetworkProvider, ProviderAssignmentMapper_Factory.create());
      this.bindsProposalRepositoryProvider = DoubleCheck.provider(proposalRepositoryImplProvider);
      this.assetDataMapperProvider = AssetDataMapper_Factory.create(WarrantyDataMapper_Factory.create(), RefrigerantDataMapper_Factory.create(), CustomAttributeDataMapper_Factory.create());
      this.notificationTokenCacheDataStoreProvider = NotificationTokenCacheDataStore_Factory.create(providePreferenceDataStoreProvider, provideGsonProvider);
      // The notification token cache reads through the preference data store and Gson singletons,
      // so its stored format depends on that Gson setup.
      this.bindNotificationTokenCacheDataStoreProvider = DoubleCheck.provider(notificationTokenCacheDataStoreProvider);
      this.bindCreateWorkOrderObserverProvider = DoubleCheck.provider(CreateWorkOrderObserver_Factory.create());
      this.bindsGlobalScreenCreatorProvider = DoubleCheck.provider(GlobalScreenCreatorImpl_Factory.create());
      this.bindsAppDeviceProvider = DoubleCheck.provider(AppDeviceProviderImpl_Factory.create());
      this.provideAnalyticsProvider = DoubleCheck.provider(CommonModule_ProvideAnalyticsFactory.create(commonModuleParam, SCAnalyticsImpl_Factory.create()));
      this.provideLocationsProvider = DoubleCheck.provider(CommonModule_ProvideLocationsFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.provideExceptionsObserverProvider = DoubleCheck.provider(ObserversModule_ProvideExceptionsObserverFactory.create(observersModuleParam));
      // The emitter and the flow are both built from the single ExceptionsObserver. Throwables
      // sent through the emitter therefore reach collectors of the flow. Giving either one its own
      // observer would break that link.
      this.provideExceptionsEmitterProvider = DoubleCheck.provider(ObserversModule_ProvideExceptionsEmitterFactory.create(observersModuleParam, provideExceptionsObserverProvider));
      this.provideExceptionsFlowProvider = DoubleCheck.provider(ObserversModule_ProvideExceptionsFlowFactory.create(observersModuleParam, provideExceptionsObserverProvider));
      this.mobileDateProviderImplProvider = MobileDateProviderImpl_Factory.create(contextProvider);
      this.bindsMobileDateProvider = DoubleCheck.provider(mobileDateProviderImplProvider);
      this.nfcProviderImplProvider = NfcProviderImpl_Factory.create(contextProvider);
      this.bindsNfcProvider = DoubleCheck.provider(nfcProviderImplProvider);
      this.networkStateProvider = NetworkStateProvider_Factory.create(contextProvider);
      // NetworkStateProvider is exposed only as NetworkStateFlow here. The singleton means every
      // collector shares one source of network state.
      this.bindsNetworkStateFlowProvider = DoubleCheck.provider(networkStateProvider);
      this.provideAuthProvider = DoubleCheck.provider(CommonModule_ProvideAuthFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.provideSiteAuditProvider = DoubleCheck.provider(CommonModule_ProvideSiteAuditFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.provideCreateWorkOrderProvider = DoubleCheck.provider(CommonModule_ProvideCreateWorkOrderFactory.create(commonModuleParam, serviceChannelSdkProvider));
      this.phoneNumberFormatterImplProvider = PhoneNumberFormatterImpl_Factory.create(contextProvider);
      this.bindsPhoneNumberFormatterProvider = DoubleCheck.provider(phoneNumberFormatterImplProvider);
      this.environmentsRepositoryImplProvider = EnvironmentsRepositoryImpl_Factory.create(FeatureInfoMapper_Factory.create(), provideSharedPreferencesProvider);
      this.provideEnvironmentsRepositoryProvider = DoubleCheck.provider(environmentsRepositoryImplProvider);
      this.scInvApiProvider = ScInvApi_Factory.create(provideRetrofitBuilderProvider);
      // Inventory calls go through ScInvApi rather than ScApi, but still use the shared Retrofit
      // builder.
      this.inventoryRepositoryImplProvider = InventoryRepositoryImpl_Factory.create(scInvApiProvider, PartMapper_Factory.create());
      this.provideInventoryRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideInventoryRepositoryFactory.create(appRepositoryModuleParam, inventoryRepositoryImplProvider));
      // The interactor is a singleton over the SDK locations object and the shared dispatcher
      // provider.
      this.storeLocationInteractorImplProvider = StoreLocationInteractorImpl_Factory.create(provideLocationsProvider, bindsDispatcherProvider);
      this.bindsStoreLocationInteractorProvider = DoubleCheck.provider(storeLocationInteractorImplProvider);
      this.bindsDeviceProvider = DoubleCheck.provider(DeviceProviderImpl_Factory.create());
      // The data source reuses the unscoped WorkOrderMapper chain, so it gets its own mapper,
      // separate from the one inside WorkOrderRepository.
      this.workOrderDataSourceImplProvider = WorkOrderDataSourceImpl_Factory.create(workOrderMapperProvider, provideScmWorkOrderProvider);
      this.bindsWorkOrderDataSourceProvider = DoubleCheck.provider(workOrderDataSourceImplProvider);
    }

  }
}
