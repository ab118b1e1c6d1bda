package com.dalnotec.application.di;

import android.content.Context;
import com.dalnotec.application.di.analytics.AnalyticsProviderImpl;
import com.dalnotec.application.di.common.CommonModule;
import com.dalnotec.application.di.common.FeatureProxyInjector;
import com.dalnotec.application.di.common.ObserversModule;
import com.dalnotec.application.di.home.HomeObserversModule;
import com.dalnotec.application.di.module.AppCommonModule;
import com.dalnotec.application.di.module.AppRepositoryModule;
import com.dalnotec.application.di.module.SchedulerModule;
import com.dalnotec.application.di.navigation.AppNavigationModule;
import com.dalnotec.application.utils.AttachmentHelperImpl;
import com.dalnotec.cache.provider.IProviderDataStore;
import com.dalnotec.checklist.datasource.CheckListDataSource;
import com.dalnotec.checklist.datasource.ICheckListDataSource;
import com.dalnotec.checklist.model.mapper.CheckListItemUiMapper;
import com.dalnotec.checklist.repository.CheckListRepository;
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory_Factory;
import com.dalnotec.commonfeatures.common.ExceptionMapper;
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor;
import com.dalnotec.data.IProviderRepository;
import com.dalnotec.data.IReassignReasonRepository;
import com.dalnotec.data.ITradeRepository;
import com.dalnotec.datasource.IReassignReasonDataSource;
import com.dalnotec.datasource.ITradeDataSource;
import com.dalnotec.datastore.ITradeDataCacheStore;
import com.dalnotec.features.login.mapper.ClientIdExceptionMapper;
import com.dalnotec.features.login.mapper.CommonLoginExceptionMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.presentation.ui.custom.datacenter.DomainUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModelFactory_Factory;
import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService;
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider;
import com.dalnotec.scmcoredata.api.device.location.DeviceLocation;
import com.dalnotec.scmcoredata.api.device.location.LocationProvider;
import com.dalnotec.scmcoredata.api.device.mdm.MdmAuthorizationProvider;
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider;
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider;
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider;
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider;
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor;
import com.dalnotec.scmcoredata.api.features.migration.UserMigration;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.core.local.auth.AuthCacheDataStoreImpl;
import com.dalnotec.scmcoredata.data.core.local.badges.BadgesTutorialDataStoreImpl;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.AssetsDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetLeakRecordDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsLeakRecordDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.CategoryRemoteDataSourceImpl;
import com.dalnotec.scmcoredata.data.datasources.local.auth.AuthCacheDataStore;
import com.dalnotec.scmcoredata.data.datasources.local.badges.BadgesTutorialDataStore;
import com.dalnotec.scmcoredata.data.datasources.local.location.LocationDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.feedback.IFeedbackDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.OperationalStatusesProvider;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.SystemLocationsProvider;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.WorkOrderRemoteDataSource;
import com.dalnotec.scmcoredata.data.repositories.asset.AssetsRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.badges.BadgesTutorialRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetLeakRecordMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsLeakRecordMapper;
import com.dalnotec.scmcoredata.domain.device.background.BackgroundTasksServiceImpl;
import com.dalnotec.scmcoredata.domain.device.deepLink.DeepLinkProviderImpl;
import com.dalnotec.scmcoredata.domain.device.deepLink.mapper.DeepLinkStateMapper;
import com.dalnotec.scmcoredata.domain.device.location.DeviceLocationImpl;
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapper;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.eula.EulaRepository;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import com.dalnotec.scmcoredata.domain.repositories.workOrder.IWorkOrderRepository;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.application.tools.AppDeviceProvider;
import com.dalnotec.scsdk.application.tools.observers.IErrorObserver;
import com.dalnotec.scsdk.application.tools.observers.IUploadingAuditObserver;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver;
import com.dalnotec.scsdk.cache.INotificationTokenCacheDataStore;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.AssetTypesRepository;
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository;
import com.dalnotec.scsdk.data.datastore.assetattachments.AssetAttachmentsRepo;
import com.dalnotec.scsdk.data.mappers.asset.AssetsMapper;
import com.dalnotec.scsdk.data.mappers.assetswithgroup.AssetsWithGroupMapper;
import com.dalnotec.scsdk.data.remote.network.ApiManager;
import com.dalnotec.scsdk.data.remote.network.ClientBuilder;
import com.dalnotec.scsdk.data.remote.network.interceptor.AuthTokenInterceptors;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;
import com.dalnotec.scsdk.tools.GlobalScreenCreator;
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider;
import com.dalnotec.tools.AppSettings;
import com.dalnotec.tools.AppSettingsImpl;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Entry point for building the app-wide object graph. The class itself is never instantiated;
 * callers go through builder(), and the private constructor keeps it that way.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a fresh builder on each call. A component is only created once build() succeeds, so
   * callers must supply context, serviceChannelSdk and chuckerInterceptor first.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three bound instances the graph cannot create for itself. Each setter rejects
   * null right away, so a missing value shows up at the call site rather than deep inside a
   * provider later.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Set by context(); stays null until then, which build() treats as a missing requirement.
     */
    private Context context;

    private ScmSdk serviceChannelSdk;

    /**
     * Interceptor supplied from outside and handed to the graph as-is; it is exposed again through
     * chuckerInterceptorProvider.
     */
    private Interceptor chuckerInterceptor;

    @Override
    public Builder context(Context context) {
      // checkNotNull throws on a null argument, so this field is either unset or non-null, never
      // explicitly null.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder serviceChannelSdk(ScmSdk serviceChannelSdk) {
      // Same rule as context(): null is refused here instead of being stored.
      this.serviceChannelSdk = Preconditions.checkNotNull(serviceChannelSdk);
      return this;
    }

    @Override
    public Builder chuckerInterceptor(Interceptor chuckerInterceptor) {
      // Same rule as context(): null is refused here instead of being stored.
      this.chuckerInterceptor = Preconditions.checkNotNull(chuckerInterceptor);
      return this;
    }

    /**
     * Fails if any of the three setters was never called. Because the setters already refuse null,
     * a null field here can only mean the setter was skipped.
     */
    @Override
    public AppComponent build() {
      // The order of these checks only decides which missing value is reported first; the first
      // one absent stops the build with an exception naming that type.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(serviceChannelSdk, ScmSdk.class);
      Preconditions.checkBuilderRequirement(chuckerInterceptor, Interceptor.class);
      // Every module is created fresh, with its default constructor, for each build. Two
      // components built separately therefore share no module instances, only the context, SDK and
      // interceptor objects passed in.
      return new AppComponentImpl(new AppNavigationModule(), new AppCommonModule(), new AppRepositoryModule(), new SchedulerModule(), new CommonModule(), new ObserversModule(), new HomeObserversModule(), context, serviceChannelSdk, chuckerInterceptor);
    }
  }

  /**
   * Holds one Provider per binding in the graph. The fields are not final, so they are expected to
   * be assigned after construction; any provider read before that assignment would still be null.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Wraps the Context passed to the builder; other providers that need a Context draw from this
     * one.
     */
    private Provider<Context> contextProvider;

    private Provider<MobileDateProvider> bindsMobileDateProvider;

    private Provider<AuthTokenInterceptors> authTokenInterceptorsProvider;

    /**
     * Exposes the builder's interceptor to the graph, for example to code that assembles the HTTP
     * client.
     */
    private Provider<Interceptor> chuckerInterceptorProvider;

    /**
     * Implementation and interface come as a pair here and in several places below, for example
     * AppSettingsImpl and AppSettings, or DeviceLocationImpl and DeviceLocation. The binds* field
     * hands out the interface, backed by the matching *Impl provider.
     */
    private Provider<AuthCacheDataStoreImpl> authCacheDataStoreImplProvider;

    private Provider<AuthCacheDataStore> bindsAuthCacheDataStoreProvider;

    private Provider<NfcProvider> bindsNfcProvider;

    private Provider<AppSettingsImpl> appSettingsImplProvider;

    private Provider<AppSettings> bindsAppSettingsProvider;

    private Provider<DeviceProvider> bindsDeviceProvider;

    private Provider<ClientBuilder> clientBuilderProvider;

    private Provider<PermissionProvider> bindsPermissionProvider;

    private Provider<IntentProvider> bindsIntentProvider;

    private Provider<PhoneNumberFormatter> bindsPhoneNumberFormatterProvider;

    private Provider<IErrorObserver> bindsErrorObserverProvider;

    private Provider<FeatureProxyInjector> bindsFeatureProxyInjectorProvider;

    private Provider<CommonLoginExceptionMapper> commonLoginExceptionMapperProvider;

    private Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider;

    private Provider<LoginRepository> bindsLoginRepositoryProvider;

    private Provider<NotificationStateMapper> bindsNotificationStateMapperProvider;

    private Provider<NotificationProvider> bindsNotificationProvider;

    private Provider<DeepLinkStateMapper> deepLinkStateMapperProvider;

    private Provider<DeepLinkProvider> bindsDeepLinkProvider;

    private Provider<ProposalRepository> bindsProposalRepositoryProvider;

    private Provider<IProviderDataStore> bindsProviderDataStoreProvider;

    private Provider<ProviderDataSource> bindsProviderDataSourceProvider;

    private Provider<IProviderRepository> bindsProviderRepositoryProvider;

    private Provider<SystemLocationsProvider> bindsSystemLocationsProvider;

    private Provider<PriorityRemoteDataSource> bindsPriorityRemoteDataSourceProvider;

    private Provider<StoreLocationInteractor> bindsStoreLocationInteractorProvider;

    private Provider<IUploadingAuditObserver> bindsUploadingAuditObserverProvider;

    private Provider<ICreateWorkOrderObserver> bindCreateWorkOrderObserverProvider;

    private Provider<WorkOrderDataSource> bindsWorkOrderDataSourceProvider;

    private Provider<IWorkOrderRepository> bindsWorkOrderRepositoryProvider;

    private Provider<AttachmentHelperImpl> attachmentHelperImplProvider;

    private Provider<AssetsRepositoryImpl> assetsRepositoryImplProvider;

    private Provider<AssetsRepository> bindsAssetRepositoryProvider;

    private Provider<NetworkStateFlow> bindsNetworkStateFlowProvider;

    /**
     * Held as the generated factory type rather than a Provider, unlike most fields. The same
     * applies to baseWorkOrderDetailsViewModelFactoryProvider and
     * confirmWorkOrderCreatedViewModelFactoryProvider.
     */
    private CheckListResponsesViewModelFactory_Factory checkListResponsesViewModelFactoryProvider;

    private Provider<ExceptionMapper> bindsSdkExceptionMapperProvider;

    private BaseWorkOrderDetailsViewModelFactory_Factory baseWorkOrderDetailsViewModelFactoryProvider;

    private Provider<AnalyticsProviderImpl> analyticsProviderImplProvider;

    private Provider<AppDeviceProvider> bindsAppDeviceProvider;

    private ConfirmWorkOrderCreatedViewModelFactory_Factory confirmWorkOrderCreatedViewModelFactoryProvider;

    private Provider<ITradeDataCacheStore> bindsTradeDataStoreProvider;

    private Provider<ITradeDataSource> bindsTradeDataSourceProvider;

    private Provider<ITradeRepository> bindsTradeRepositoryProvider;

    private Provider<SdkAuthorizationProvider> bindsAuthorizationProvider;

    private Provider<DispatcherProvider> bindsDispatcherProvider;

    private Provider<AssetsDataSourceImpl> assetsDataSourceImplProvider;

    private Provider<AssetsDataSource> bindsAssetsDatasourceProvider;

    /**
     * Declared ahead of categoryRemoteDataSourceImplProvider, so whatever assigns the fields has
     * to leave the binding able to reach its implementation regardless of declaration order.
     */
    private Provider<CategoryRemoteDataSource> bindsCategoryRemoteDataSourceProvider;

    private Provider<CategoryRemoteDataSourceImpl> categoryRemoteDataSourceImplProvider;

    private Provider<RefrigerationDataSource> bindsRefrigerationDataSourceProvider;

    private Provider<CheckListItemUiMapper> checkListItemUiMapperProvider;

    private Provider<CheckListDataSource> checkListDataSourceProvider;

    private Provider<ICheckListDataSource> bindsCheckListDataSourceProvider;

    private Provider<CheckListRepository> checkListRepositoryProvider;

    private Provider<FilePickerInteractor> bindFilePickerInteractorProvider;

    private Provider<IReassignReasonDataSource> bindsReassignReasonDataSourceProvider;

    private Provider<IReassignReasonRepository> bindsReassignReasonRepositoryProvider;

    private Provider<WorkOrderRemoteDataSource> bindsWorkOrderRemoteDataSourceProvider;

    private Provider<UserMigration> bindsUserMigrationProvider;

    private Provider<AssetsWithGroupMapper> assetsWithGroupMapperProvider;

    private Provider<AssetMapper> assetMapperProvider;

    private Provider<DeviceLocationImpl> deviceLocationImplProvider;

    private Provider<DeviceLocation> bindsDeviceLocationProvider;

    private Provider<IFeedbackDataSource> bindsFeedbackDataSourceProvider;

    private Provider<IFeedbackRepository> bindsFeedbackRepositoryProvider;

    private Provider<AuditRepo> auditRepoProvider;

    private Provider<AssetTypesRepository> assetTypesRepositoryProvider;

    private Provider<CategoryRepo> categoryRepoProvider;

    private Provider<AssetRepo> assetRepoProvider;

    private Provider<AttachmentRepo> attachmentRepoProvider;

    private Provider<INotificationTokenCacheDataStore> bindNotificationTokenCacheDataStoreProvider;

    private Provider<AssetValidationRulesRepo> assetValidationRulesRepoProvider;

    private Provider<BackgroundTasksServiceImpl> backgroundTasksServiceImplProvider;

    private Provider<BackgroundTasksService> bindsBackgroundTasksServiceProvider;

    private Provider<EulaRepository> bindEulaRepositoryProvider;

    private Provider<BadgesTutorialDataStoreImpl> badgesTutorialDataStoreImplProvider;

    private Provider<BadgesTutorialDataStore> bindsBadgesTutorialDataStoreProvider;

    private Provider<BadgesTutorialRepositoryImpl> badgesTutorialRepositoryImplProvider;

    private Provider<AssetLeakRecordDataMapper> assetLeakRecordDataMapperProvider;

    private Provider<AssetsLeakRecordDataMapper> assetsLeakRecordDataMapperProvider;

    private Provider<ApiManager> apiManagerProvider;

    private Provider<AssetAttachmentsRepo> assetAttachmentsRepoProvider;

    private Provider<AssetDataMapper> assetDataMapperProvider;

    private Provider<AssetLeakRecordMapper> assetLeakRecordMapperProvider;

    private Provider<AssetRepository> assetRepositoryProvider;

    private Provider<AssetsDataMapper> assetsDataMapperProvider;

    private Provider<AssetsLeakRecordMapper> assetsLeakRecordMapperProvider;

    /**
     * Provides the AssetsMapper imported from scsdk.data.mappers.asset.
     */
    private Provider<AssetsMapper> assetsMapperProvider;

    /**
     * Written with the full package name because the type shares the simple name AssetsMapper with
     * the imported scsdk mapper; the "2" suffix keeps the two fields apart. Swapping the two
     * fields would change which mapper consumers receive.
     */
    private Provider<com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper> assetsMapperProvider2;

    private Provider<GlobalScreenCreator> bindsGlobalScreenCreatorProvider;

    private Provider<LocationDataSource> bindsLocationDataSourceProvider;

    private Provider<LocationInteractor> bindsLocationInteractorProvider;

    private Provider<LocationProvider> bindsLocationProvider;

    private Provider<MdmAuthorizationProvider> bindsMdmAuthorizationProvider;

    private Provider<OperationalStatusesProvider> bindsOperationalStatusesProvider;

    private Provider<RefrigerationRepository> bindsRefrigerationRepositoryProvider;

    private Provider<DeepLinkProviderImpl> deepLinkProviderImplProvider;

    private Provider<DomainUiMapper> domainUiMapperProvider;
  }
}
