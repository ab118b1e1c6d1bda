package com.dalnotec.application.di;

import android.content.Context;
import com.dalnotec.analyticssdk.analytics.brasario.mapper.BrasarioUserMapper_Factory;
import com.dalnotec.application.di.analytics.AnalyticsProviderImpl;
import com.dalnotec.application.di.analytics.AnalyticsProviderImpl_Factory;
import com.dalnotec.application.di.common.CommonModule;
import com.dalnotec.application.di.common.CommonModule_ProvideCoroutineScopeFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideMigrationFactory;
import com.dalnotec.application.di.common.CommonModule_ProvideNotificationsFactory;
import com.dalnotec.application.di.common.FeatureProxyInjector;
import com.dalnotec.application.di.common.FeatureProxyInjectorImpl_Factory;
import com.dalnotec.application.di.common.ObserversModule;
import com.dalnotec.application.di.common.ObserversModule_ProvideCreateWorkOrderEmitterFactory;
import com.dalnotec.application.di.common.ObserversModule_ProvideCreateWorkOrderFlowFactory;
import com.dalnotec.application.di.common.ObserversModule_ProvideCreateWorkOrderObserverFactory;
import com.dalnotec.application.di.home.HomeObserversModule;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeNavigationEmitterFactory;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeNavigationObserverFactory;
import com.dalnotec.application.di.module.AppCommonModule;
import com.dalnotec.application.di.module.AppCommonModule_BindFilePickerInteractorFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideDataStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideImageHelperFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideMediaStoreFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvidePrefHelperFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideSdkMediaStoreProviderFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideSdkSettingsFactory;
import com.dalnotec.application.di.module.AppRepositoryModule;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideNotificationTokenRepoFactory;
import com.dalnotec.application.di.module.SchedulerModule;
import com.dalnotec.application.di.module.SchedulerModule_ProvideObserverSchedulerProviderFactory;
import com.dalnotec.application.di.module.SchedulerModule_ProvideSchedulerProviderFactory;
import com.dalnotec.application.di.module.SchedulerModule_ProvideWorkSchedulerProviderFactory;
import com.dalnotec.application.di.module.ViewModelFactory_Factory;
import com.dalnotec.application.di.navigation.AppNavigationModule;
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory_Factory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory_Factory_Impl;
import com.dalnotec.data.TradeRepository_Factory;
import com.dalnotec.datasource.ITradeDataSource;
import com.dalnotec.datasource.TradeDataSource_Factory;
import com.dalnotec.datastore.ITradeDataCacheStore;
import com.dalnotec.datastore.TradeDataCacheStore_Factory;
import com.dalnotec.domain.interactor.feedback.GetFeedbackQuestionsUseCase;
import com.dalnotec.domain.interactor.feedback.GetFeedbackQuestionsUseCase_Factory;
import com.dalnotec.domain.interactor.feedback.GetFeedbackWoUseCase;
import com.dalnotec.domain.interactor.feedback.GetFeedbackWoUseCase_Factory;
import com.dalnotec.domain.interactor.feedback.PostWorkOrderReviewUseCase_Factory;
import com.dalnotec.domain.interactor.workorder.GetWorkOrderByIdUseCase;
import com.dalnotec.domain.interactor.workorder.GetWorkOrderByIdUseCase_Factory;
import com.dalnotec.domain.schedulers.SchedulerProvider_Factory;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider_Factory;
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider_Factory;
import com.dalnotec.presentation.ui.feedback.reviews.viewmodel.FeedbackWoViewModel;
import com.dalnotec.presentation.ui.feedback.reviews.viewmodel.FeedbackWoViewModel_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterViewModel;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterViewModel_Factory;
import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService;
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider;
import com.dalnotec.scmcoredata.api.device.location.DeviceLocation;
import com.dalnotec.scmcoredata.api.device.location.LocationProvider;
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider;
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider;
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FilePickerInteractorImpl;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FilePickerInteractorImpl_Factory;
import com.dalnotec.scmcoredata.api.features.migration.UserMigration;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.core.local.auth.AuthCacheDataStoreImpl;
import com.dalnotec.scmcoredata.data.core.local.auth.AuthCacheDataStoreImpl_Factory;
import com.dalnotec.scmcoredata.data.core.local.location.LocationDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.feedback.FeedbackDataSource;
import com.dalnotec.scmcoredata.data.core.remote.feedback.FeedbackDataSource_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.AssetsDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.AssetsDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.OperationalStatusesProviderImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.RefrigerationDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.SystemLocationsProviderImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetHistoryDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetLeakRecordDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetLeakRecordDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetMeterReadingsDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeAttributeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeMeterDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsLeakRecordDataMapper;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsLeakRecordDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.BrandDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.LeakRecordDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.TradeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.UnableToScanReasonDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.UnableToValidateReasonDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.WorkOrderAreasDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.AssetParamsDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.AssetRecordDataParamsMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.UpdateAssetMeterReadingRemoteMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantChargeDescriptionDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantRackConnectionDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantTypeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantUsageTypeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerationRackTypeDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.params.RefrigerantDetailsDataParamsMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.validation.ValidationRulesDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder.WorkOrderAssetsValidationStatusDataMapper_Factory;
import com.dalnotec.scmcoredata.data.core.remote.provider.ProviderDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.CategoryRemoteDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.CategoryRemoteDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.PriorityRemoteDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.datasources.local.auth.AuthCacheDataStore;
import com.dalnotec.scmcoredata.data.datasources.local.location.LocationDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.feedback.IFeedbackDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.OperationalStatusesProvider;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.SystemLocationsProvider;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource;
import com.dalnotec.scmcoredata.data.repositories.asset.AssetsRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.asset.AssetsRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.feedback.FeedbackRepository;
import com.dalnotec.scmcoredata.data.repositories.feedback.FeedbackRepository_Factory;
import com.dalnotec.scmcoredata.data.repositories.login.LoginRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.RefrigerationRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetHistoryMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetLeakRecordMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetLeakRecordMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMeterReadingsMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeMeterMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsLeakRecordMapper;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsLeakRecordMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.CustomAttributeMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.LeakRecordMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantRackConnectionMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantTypeMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.WarrantyMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.RefrigerantDetailsParamsMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.UpdateAssetMeterReadingDataMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationStatusMapper_Factory;
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.WorkOrderAssetsValidationStatusMapper_Factory;
import com.dalnotec.scmcoredata.domain.device.background.BackgroundTasksServiceImpl;
import com.dalnotec.scmcoredata.domain.device.background.BackgroundTasksServiceImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.deepLink.DeepLinkProviderImpl;
import com.dalnotec.scmcoredata.domain.device.deepLink.DeepLinkProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.deepLink.mapper.DeepLinkStateMapper;
import com.dalnotec.scmcoredata.domain.device.deepLink.mapper.DeepLinkStateMapper_Factory;
import com.dalnotec.scmcoredata.domain.device.location.DeviceLocationImpl;
import com.dalnotec.scmcoredata.domain.device.location.DeviceLocationImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.location.LocationProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.notification.NotificationProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapper;
import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapperImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.providers.PermissionProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.location.LocationInteractorImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.migration.UserMigrationImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets.PairTextSelectItemMapper_Factory;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshNotificationTokenUseCase_Factory;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo_Factory;
import com.dalnotec.scsdk.data.datastore.ProviderRepo_Factory;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo_Factory;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo_Factory;
import com.dalnotec.scsdk.data.mappers.NteSubtotalMapper_Factory;
import com.dalnotec.scsdk.data.mappers.TradeMapper_Factory;
import com.dalnotec.scsdk.data.mappers.assetatachments.AssetAttachmentsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackAnswerMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper_SurveyAnswerMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper_SurveyQuestionMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ProviderReviewMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewListMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewProviderInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewWorkOrderPostMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.SurveyAnsweredQuestionsMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.WorkOrderForReviewMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper_Factory;
import com.dalnotec.scsdk.data.remote.network.WFApi_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    private Provider<AnalyticsProviderImpl> analyticsProviderImplProvider;
    private Provider<AssetDataMapper> assetDataMapperProvider;
    private Provider<AssetLeakRecordDataMapper> assetLeakRecordDataMapperProvider;
    private Provider<AssetLeakRecordMapper> assetLeakRecordMapperProvider;
    private Provider<AssetMapper> assetMapperProvider;
    private Provider<AssetsDataMapper> assetsDataMapperProvider;
    private Provider<AssetsDataSourceImpl> assetsDataSourceImplProvider;
    private Provider<AssetsLeakRecordDataMapper> assetsLeakRecordDataMapperProvider;
    private Provider<AssetsLeakRecordMapper> assetsLeakRecordMapperProvider;
    private Provider<com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper> assetsMapperProvider2;
    private Provider<AssetsRepositoryImpl> assetsRepositoryImplProvider;
    private Provider<AuthCacheDataStoreImpl> authCacheDataStoreImplProvider;
    private Provider<BackgroundTasksServiceImpl> backgroundTasksServiceImplProvider;
    private Provider<FilePickerInteractor> bindFilePickerInteractorProvider;
    private Provider<AssetsRepository> bindsAssetRepositoryProvider;
    private Provider<AssetsDataSource> bindsAssetsDatasourceProvider;
    private Provider<AuthCacheDataStore> bindsAuthCacheDataStoreProvider;
    private Provider<BackgroundTasksService> bindsBackgroundTasksServiceProvider;
    private Provider<CategoryRemoteDataSource> bindsCategoryRemoteDataSourceProvider;
    private Provider<DeepLinkProvider> bindsDeepLinkProvider;
    private Provider<DeviceLocation> bindsDeviceLocationProvider;
    private Provider<DispatcherProvider> bindsDispatcherProvider;
    private Provider<FeatureProxyInjector> bindsFeatureProxyInjectorProvider;
    private Provider<IFeedbackDataSource> bindsFeedbackDataSourceProvider;
    private Provider<IFeedbackRepository> bindsFeedbackRepositoryProvider;
    private Provider<LocationDataSource> bindsLocationDataSourceProvider;
    private Provider<LocationInteractor> bindsLocationInteractorProvider;
    private Provider<LocationProvider> bindsLocationProvider;
    private Provider<LoginRepository> bindsLoginRepositoryProvider;
    private Provider<NotificationProvider> bindsNotificationProvider;
    private Provider<NotificationStateMapper> bindsNotificationStateMapperProvider;
    private Provider<OperationalStatusesProvider> bindsOperationalStatusesProvider;
    private Provider<PermissionProvider> bindsPermissionProvider;
    private Provider<PhoneNumberFormatter> bindsPhoneNumberFormatterProvider;
    private Provider<PriorityRemoteDataSource> bindsPriorityRemoteDataSourceProvider;
    private Provider<ProviderDataSource> bindsProviderDataSourceProvider;
    private Provider<RefrigerationDataSource> bindsRefrigerationDataSourceProvider;
    private Provider<RefrigerationRepository> bindsRefrigerationRepositoryProvider;
    private Provider<StoreLocationInteractor> bindsStoreLocationInteractorProvider;
    private Provider<SystemLocationsProvider> bindsSystemLocationsProvider;
    private Provider<ITradeDataSource> bindsTradeDataSourceProvider;
    private Provider<ITradeDataCacheStore> bindsTradeDataStoreProvider;
    private Provider<UserMigration> bindsUserMigrationProvider;
    private Provider<CategoryRemoteDataSourceImpl> categoryRemoteDataSourceImplProvider;
    private ConfirmWorkOrderCreatedViewModelFactory_Factory confirmWorkOrderCreatedViewModelFactoryProvider;
    private Provider<Context> contextProvider;
    private Provider<DeepLinkProviderImpl> deepLinkProviderImplProvider;
    private Provider<DeepLinkStateMapper> deepLinkStateMapperProvider;
    private Provider<DeviceLocationImpl> deviceLocationImplProvider;
    private Provider<MultiCameraViewModelFactory.Factory> factoryProvider;
    private Provider<FeedbackDataSource> feedbackDataSourceProvider;
    private Provider<FeedbackQuestionMapper> feedbackQuestionMapperProvider;
    private Provider<FeedbackRepo> feedbackRepoProvider;
    private Provider<FeedbackRepository> feedbackRepositoryProvider;
    private Provider<FeedbackWoViewModel> feedbackWoViewModelProvider;
    private Provider<FilePickerInteractorImpl> filePickerInteractorImplProvider;
    private Provider<GetFeedbackQuestionsUseCase> getFeedbackQuestionsUseCaseProvider;
    private Provider<GetFeedbackWoUseCase> getFeedbackWoUseCaseProvider;
    private Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider;

    /**
     * This wires one part of the object graph. Each create call stores the provider references it
     * is handed rather than resolving them, so every field read here must already hold its
     * provider when this method runs. A field that is still null at that point is captured as null
     * and fails only later, on the first get. Fields assigned inside an argument expression become
     * usable only from the line after, which fixes the order of the statements below.
     */
    private void initialize2(final AppNavigationModule appNavigationModuleParam,
        final AppCommonModule appCommonModuleParam, final AppRepositoryModule appRepositoryModuleParam,
        final SchedulerModule schedulerModuleParam, final CommonModule commonModuleParam,
        final ObserversModule observersModuleParam, final HomeObserversModule homeObserversModuleParam,
        final Context contextParam, final ScmSdk serviceChannelSdkParam,
        final Interceptor chuckerInterceptorParam) {
      // The leak-record mapper is built inside the argument and stored in its field in the same
      // expression. The single-asset mapper provider it wraps is read from a field, not created
      // here, so that field has to be set before this line. These mapper providers are unscoped,
      // and each get builds a new mapper.
      assetsLeakRecordDataMapperProvider = AssetsLeakRecordDataMapper_Factory.create(assetLeakRecordDataMapperProvider = AssetLeakRecordDataMapper_Factory.create(assetDataMapperProvider,
          LeakRecordDataMapper_Factory.create()));
      assetsDataMapperProvider = AssetsDataMapper_Factory.create(assetDataMapperProvider);
      provideMediaStoreProvider = AppCommonModule_ProvideMediaStoreFactory.create(appCommonModuleParam,
          contextProvider);
      // DoubleCheck.provider memoizes the result. The first get builds AssetsDataSourceImpl under
      // a lock, and every later get returns that same instance. Both the interface-typed field and
      // the Impl field are kept. Only the bound one is memoized, so reading
      // assetsDataSourceImplProvider directly yields a new, separate instance on each get.
      // AssetAttachmentsMapper_Factory.create() appears twice because the constructor takes that
      // mapper type in two parameter positions. The order of arguments must match the
      // constructor's parameter order.
      bindsAssetsDatasourceProvider = DoubleCheck.provider(assetsDataSourceImplProvider = AssetsDataSourceImpl_Factory.create(scApiProvider,
          assetsLeakRecordDataMapperProvider, assetsDataMapperProvider,
          AssetTypeAttributeDataMapper_Factory.create(), AssetTypeDataMapper_Factory.create(),
          TradeDataMapper_Factory.create(), BrandDataMapper_Factory.create(),
          AssetAttachmentsMapper_Factory.create(), WorkOrderAreasDataMapper_Factory.create(),
          AssetParamsDataMapper_Factory.create(), AssetHistoryDataMapper_Factory.create(),
          AssetMeterReadingsDataMapper_Factory.create(), AssetTypeMeterDataMapper_Factory.create(),
          AssetRecordDataParamsMapper_Factory.create(), UpdateAssetMeterReadingRemoteMapper_Factory.create(),
          UnableToValidateReasonDataMapper_Factory.create(), UnableToScanReasonDataMapper_Factory.create(),
          ValidationRulesDataMapper_Factory.create(),
          WorkOrderAssetsValidationStatusDataMapper_Factory.create(), AssetAttachmentsMapper_Factory.create(),
          provideMediaStoreProvider, provideGsonProvider, contextProvider));
      // The priority and category remote sources each share scApiProvider and are memoized.
      // Consumers of the bound field get one instance per component.
      bindsPriorityRemoteDataSourceProvider = DoubleCheck.provider(priorityRemoteDataSourceImplProvider = PriorityRemoteDataSourceImpl_Factory.create(scApiProvider));
      bindsCategoryRemoteDataSourceProvider = DoubleCheck.provider(categoryRemoteDataSourceImplProvider = CategoryRemoteDataSourceImpl_Factory.create(scApiProvider));
      // The assignment both stores the field and keeps a local typed as the concrete factory,
      // which is then passed straight into the provider data source. The cast is valid only while
      // WFApi_Factory.create returns that factory type. No memoization is applied, so each get on
      // it asks the retrofit builder provider again.
      WFApi_Factory wfApiFactory = (WFApi_Factory) (wFApiProvider = WFApi_Factory.create(provideRetrofitBuilderProvider));
      bindsProviderDataSourceProvider = DoubleCheck.provider(providerDataSourceImplProvider = ProviderDataSourceImpl_Factory.create(scApiProvider,
          wfApiFactory));
      bindsRefrigerationDataSourceProvider = DoubleCheck.provider(refrigerationDataSourceImplProvider = RefrigerationDataSourceImpl_Factory.create(scApiProvider,
          RefrigerantUsageTypeDataMapper_Factory.create(), RefrigerationRackTypeDataMapper_Factory.create(),
          RefrigerantTypeDataMapper_Factory.create(), RefrigerantChargeDescriptionDataMapper_Factory.create(),
          RefrigerantRackConnectionDataMapper_Factory.create(),
          RefrigerantDetailsDataParamsMapper_Factory.create()));
      // The single-asset mapper is created inline and assigned to assetMapperProvider. The
      // leak-record mapper and the list mapper on the next statement both depend on that field, so
      // this statement must come first. The fully qualified names separate these repository-layer
      // mappers from the remote-layer mappers of the same simple name imported above.
      assetsLeakRecordMapperProvider = AssetsLeakRecordMapper_Factory.create(assetLeakRecordMapperProvider = AssetLeakRecordMapper_Factory.create(assetMapperProvider = com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMapper_Factory.create(WarrantyMapper_Factory.create(),
          RefrigerantMapper_Factory.create(), CustomAttributeMapper_Factory.create()),
          LeakRecordMapper_Factory.create()));
      // The list mapper reuses assetMapperProvider, which was set in the statement above. The
      // typed local is handed to the repository factory below.
      com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper_Factory managedAssetsMapperFactory = (com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper_Factory) (assetsMapperProvider2 = com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper_Factory.create(assetMapperProvider));
      // The repository reads the data source through the memoized bound provider, so every
      // repository call goes through the one shared AssetsDataSourceImpl.
      // PairTextSelectItemMapper_Factory.create() is also used by the refrigeration repository,
      // but each call creates its own factory and is not shared.
      bindsAssetRepositoryProvider = DoubleCheck.provider(assetsRepositoryImplProvider = AssetsRepositoryImpl_Factory.create(bindsAssetsDatasourceProvider,
          assetsLeakRecordMapperProvider, managedAssetsMapperFactory,
          com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationRulesMapper_Factory.create(),
          WorkOrderAssetsValidationStatusMapper_Factory.create(), AssetHistoryMapper_Factory.create(),
          AssetMeterReadingsMapper_Factory.create(), UpdateAssetMeterReadingDataMapper_Factory.create(),
          AssetTypeMeterMapper_Factory.create(), PairTextSelectItemMapper_Factory.create(),
          ValidationStatusMapper_Factory.create()));
      // These two providers have no dependencies and are memoized. The refrigeration repository
      // below receives the memoized providers, so it always sees one instance of each.
      bindsOperationalStatusesProvider = DoubleCheck.provider(OperationalStatusesProviderImpl_Factory.create());
      bindsSystemLocationsProvider = DoubleCheck.provider(SystemLocationsProviderImpl_Factory.create());
      // This depends on bindsRefrigerationDataSourceProvider and the two providers above, so it
      // must stay after all three.
      bindsRefrigerationRepositoryProvider = DoubleCheck.provider(refrigerationRepositoryImplProvider = RefrigerationRepositoryImpl_Factory.create(bindsRefrigerationDataSourceProvider,
          RefrigerantTypeMapper_Factory.create(), RefrigerantRackConnectionMapper_Factory.create(),
          RefrigerantDetailsParamsMapper_Factory.create(), bindsOperationalStatusesProvider,
          bindsSystemLocationsProvider, PairTextSelectItemMapper_Factory.create()));
      bindsFeedbackDataSourceProvider = DoubleCheck.provider(feedbackDataSourceProvider = FeedbackDataSource_Factory.create(scApiProvider));
      // statusMapperProvider is read from a field and must already be assigned before this line.
      // The review-for-work-order mapper is unscoped, so the feedback repository gets a new one
      // each time it is built.
      workOrderForReviewMapperProvider = WorkOrderForReviewMapper_Factory.create(statusMapperProvider,
          ReviewMapper_Factory.create());
      // The feedback repository is memoized on top of the memoized data source from the line
      // above. ReviewMapper_Factory.create() here is a separate factory from the one passed to the
      // review-for-work-order mapper.
      bindsFeedbackRepositoryProvider = DoubleCheck.provider(feedbackRepositoryProvider = FeedbackRepository_Factory.create(bindsFeedbackDataSourceProvider,
          ReviewMapper_Factory.create(), ReviewFeedbackMapper_Factory.create(),
          workOrderForReviewMapperProvider));
      // The interactor Impl factory is kept in its own field, but only the module-bound provider
      // is memoized. Callers should use bindFilePickerInteractorProvider to share one interactor.
      bindFilePickerInteractorProvider = DoubleCheck.provider(AppCommonModule_BindFilePickerInteractorFactory.create(appCommonModuleParam,
          filePickerInteractorImplProvider = FilePickerInteractorImpl_Factory.create(provideAttachmentCacheProvider)));
      provideSdkMediaStoreProvider = DoubleCheck.provider(AppCommonModule_ProvideSdkMediaStoreProviderFactory.create(appCommonModuleParam,
          contextProvider));
      // The observer is memoized, and the same memoized provider is passed to both the flow here
      // and the emitter below. Because of that, anything sent through the emitter reaches the same
      // observer the flow reads from. If either one were given a fresh
      // ObserversModule_ProvideCreateWorkOrderObserverFactory, the two would hold different
      // observers and emitted events would never arrive.
      provideCreateWorkOrderFlowProvider = DoubleCheck.provider(ObserversModule_ProvideCreateWorkOrderFlowFactory.create(observersModuleParam,
          provideCreateWorkOrderObserverProvider = DoubleCheck.provider(ObserversModule_ProvideCreateWorkOrderObserverFactory.create(observersModuleParam))));
      // This must reuse provideCreateWorkOrderObserverProvider, which is assigned inside the
      // expression above, so this line has to stay below it. Otherwise the emitter would capture a
      // null provider.
      provideCreateWorkOrderEmitterProvider = DoubleCheck.provider(ObserversModule_ProvideCreateWorkOrderEmitterFactory.create(observersModuleParam,
          provideCreateWorkOrderObserverProvider));
      provideNotificationsProvider = DoubleCheck.provider(CommonModule_ProvideNotificationsFactory.create(commonModuleParam,
          serviceChannelSdkProvider));
      provideSdkSettingsProvider = DoubleCheck.provider(AppCommonModule_ProvideSdkSettingsFactory.create(appCommonModuleParam,
          contextProvider));
      bindsPermissionProvider = DoubleCheck.provider(permissionProviderImplProvider = PermissionProviderImpl_Factory.create(contextProvider));
      // The data store is memoized in the middle of the argument and stored in
      // provideDataStoreProvider. Any other consumer reading that field shares the same store
      // instance with the location data source.
      bindsLocationDataSourceProvider = DoubleCheck.provider(locationDataSourceImplProvider = LocationDataSourceImpl_Factory.create(provideDataStoreProvider = DoubleCheck.provider(AppCommonModule_ProvideDataStoreFactory.create(appCommonModuleParam,
          contextProvider)), provideGsonProvider));
      // The coroutine scope provider is not memoized. Each get calls the module method again, so
      // whether consumers share a scope depends on that method alone. It needs
      // bindsDispatcherProvider to be set beforehand.
      CommonModule_ProvideCoroutineScopeFactory coroutineScopeFactory = (CommonModule_ProvideCoroutineScopeFactory) (provideCoroutineScopeProvider = CommonModule_ProvideCoroutineScopeFactory.create(commonModuleParam,
          bindsDispatcherProvider));
      // The raw-typed local holds the memoized location provider. That way the device-location
      // wiring below gets the shared instance rather than the unscoped Impl factory.
      Provider deviceLocationSource = bindsLocationProvider = DoubleCheck.provider(locationProviderImplProvider = LocationProviderImpl_Factory.create(contextProvider,
          bindsLocationDataSourceProvider, coroutineScopeFactory));
      // The device location is memoized and assigned inside the argument list. It reads the
      // permission provider and location provider set above, so it must stay below both. The
      // store-location interactor, user access and unauthorized-user providers are read from
      // fields and must be set before this method runs.
      bindsLocationInteractorProvider = DoubleCheck.provider(locationInteractorImplProvider = LocationInteractorImpl_Factory.create(bindsDeviceLocationProvider = DoubleCheck.provider(deviceLocationImplProvider = DeviceLocationImpl_Factory.create(contextProvider,
          bindsPermissionProvider, deviceLocationSource)), provideUnauthorizedUserProvider, provideUserAccessProvider,
          bindsStoreLocationInteractorProvider));
      // The assisted factory wraps a plain factory for the multi-camera view model. It is not
      // memoized, so each get returns a new factory object.
      factoryProvider = MultiCameraViewModelFactory_Factory_Impl.create(multiCameraViewModelFactoryProvider = MultiCameraViewModelFactory_Factory.create());
      bindsFeatureProxyInjectorProvider = DoubleCheck.provider(FeatureProxyInjectorImpl_Factory.create());
      analyticsProviderImplProvider = DoubleCheck.provider(AnalyticsProviderImpl_Factory.create(contextProvider,
          BrasarioUserMapper_Factory.create()));
      // The deep-link state mapper is unscoped, but it is captured once inside the memoized
      // deep-link provider, so in practice a single mapper is used. The analytics used here comes
      // from provideAnalyticsProvider, not from analyticsProviderImplProvider on the line above.
      bindsDeepLinkProvider = DoubleCheck.provider(deepLinkProviderImplProvider = DeepLinkProviderImpl_Factory.create(deepLinkStateMapperProvider = DeepLinkStateMapper_Factory.create(providesResourceProvider),
          provideAnalyticsProvider));
      // The state mapper is memoized separately from the notification provider that holds it. Both
      // read the user access and unauthorized-user providers, which must already be assigned.
      bindsNotificationProvider = DoubleCheck.provider(notificationProviderImplProvider = NotificationProviderImpl_Factory.create(bindsNotificationStateMapperProvider = DoubleCheck.provider(notificationStateMapperImplProvider = NotificationStateMapperImpl_Factory.create(provideUserAccessProvider,
          provideUnauthorizedUserProvider))));
      // The home navigation emitter and observer follow the same pairing rule as the
      // create-work-order pair. The observer is assigned inside the argument and kept memoized.
      // Any other code that needs the observer must read provideHomeNavigationObserverProvider so
      // it shares the single instance the emitter writes to.
      provideHomeNavigationEmitterProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeNavigationEmitterFactory.create(homeObserversModuleParam,
          provideHomeNavigationObserverProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeNavigationObserverFactory.create(homeObserversModuleParam))));
      // The auth cache store is memoized and passed as a local, so the login repository below
      // shares it. Any other consumer of bindsAuthCacheDataStoreProvider gets that same store.
      Provider authCacheStore = bindsAuthCacheDataStoreProvider = DoubleCheck.provider(authCacheDataStoreImplProvider = AuthCacheDataStoreImpl_Factory.create(providePreferenceDataStoreProvider,
          provideGsonProvider));
      // The login repository reads the same preference data store provider as the auth cache. Both
      // therefore act on one store, as long as that provider is memoized where it is set.
      bindsLoginRepositoryProvider = DoubleCheck.provider(loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(providePreferenceDataStoreProvider,
          authCacheStore));
      AppRepositoryModule_ProvideNotificationTokenRepoFactory notificationTokenRepoFactory = (AppRepositoryModule_ProvideNotificationTokenRepoFactory) (provideNotificationTokenRepoProvider = AppRepositoryModule_ProvideNotificationTokenRepoFactory.create(appRepositoryModuleParam));
      // The token refresh use case is unscoped. Since it is captured once inside the memoized
      // background service below, that service keeps a single use case instance.
      RefreshNotificationTokenUseCase_Factory refreshNotificationTokenFactory = (RefreshNotificationTokenUseCase_Factory) (refreshNotificationTokenUseCaseProvider = RefreshNotificationTokenUseCase_Factory.create(provideNotificationsProvider,
          provideUserAccessProvider, notificationTokenCacheDataStoreProvider, notificationTokenRepoFactory));
      // This must follow the coroutine scope and refresh-token lines because it takes the
      // providers assigned there.
      bindsBackgroundTasksServiceProvider = DoubleCheck.provider(backgroundTasksServiceImplProvider = BackgroundTasksServiceImpl_Factory.create(provideCoroutineScopeProvider,
          refreshNotificationTokenFactory, provideAnalyticsProvider));
      userInfoRepoProvider = UserInfoRepo_Factory.create(provideUserAccessProvider, provideAuthorizedUserProvider,
          provideUnauthorizedUserProvider);
      // Migration is memoized and passed as a local into the user migration below, alongside the
      // memoized login repository.
      Provider migration = provideMigrationProvider = DoubleCheck.provider(CommonModule_ProvideMigrationFactory.create(commonModuleParam,
          serviceChannelSdkProvider));
      bindsUserMigrationProvider = DoubleCheck.provider(userMigrationImplProvider = UserMigrationImpl_Factory.create(userInfoRepoProvider,
          migration, bindsLoginRepositoryProvider));
      // The trade data source and the cache store are memoized. The repository built from them is
      // not, so each get creates a new TradeRepository over the same source and store.
      bindsTradeDataSourceProvider = DoubleCheck.provider(tradeDataSourceProvider = TradeDataSource_Factory.create(scApiProvider));
      Provider tradeDataStore = bindsTradeDataStoreProvider = DoubleCheck.provider(tradeDataCacheStoreProvider = TradeDataCacheStore_Factory.create(provideDataBaseProvider));
      TradeRepository_Factory tradeRepositoryFactory = (TradeRepository_Factory) (tradeRepositoryProvider = TradeRepository_Factory.create(bindsTradeDataSourceProvider,
          tradeDataStore, TradeMapper_Factory.create(), provideNetworkProvider));
      // The filter view model factory captures the trade repository factory. Every view model it
      // builds receives its own repository instance.
      workOrderFilterViewModelProvider = WorkOrderFilterViewModel_Factory.create(provideUserAccessProvider,
          provideWeatherRepositoryProvider, bindsDispatcherProvider, workOrderRepositoryProvider, tradeRepositoryFactory);
      provideWorkSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideWorkSchedulerProviderFactory.create(schedulerModuleParam,
          WorkSchedulerProvider_Factory.create()));
      // The observer schedulers are kept both in the field and in a local. The scheduler provider
      // below then gets the memoized instance, not a fresh ObserverSchedulerProvider.
      Provider observerSchedulers = provideObserverSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideObserverSchedulerProviderFactory.create(schedulerModuleParam,
          ObserverSchedulerProvider_Factory.create()));
      // The work and observer schedulers passed in are both memoized, and the module result is
      // memoized as well. All use cases below therefore share one scheduler provider.
      provideSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideSchedulerProviderFactory.create(schedulerModuleParam,
          schedulerProvider = SchedulerProvider_Factory.create(provideWorkSchedulerProvider, observerSchedulers)));
      providerRepoProvider = ProviderRepo_Factory.create(providerMapperProvider);
      reviewListMapperProvider = ReviewListMapper_Factory.create(ReviewMapper_Factory.create());
      feedbackQuestionMapperProvider = FeedbackQuestionMapper_Factory.create(FeedbackQuestionMapper_SurveyQuestionMapper_Factory.create(),
          FeedbackQuestionMapper_SurveyAnswerMapper_Factory.create());
      // The feedback repo is unscoped. The use cases below each hold a factory that builds a new
      // repo per use case instance.
      FeedbackRepo_Factory feedbackRepoFactory = (FeedbackRepo_Factory) (feedbackRepoProvider = FeedbackRepo_Factory.create(ReviewMapper_Factory.create(),
          reviewListMapperProvider, ReviewWorkOrderPostMapper_Factory.create(),
          ProviderReviewMapper_Factory.create(), ReviewProviderInfoMapper_Factory.create(),
          feedbackQuestionMapperProvider, SurveyAnsweredQuestionsMapper_Factory.create(),
          FeedbackAnswerMapper_Factory.create()));
      // The feedback repo is passed here through the typed local and to the other use cases
      // through the field. Both refer to the same factory object.
      getFeedbackWoUseCaseProvider = GetFeedbackWoUseCase_Factory.create(provideSchedulerProvider,
          providerRepoProvider, feedbackRepoFactory);
      postWorkOrderReviewUseCaseProvider = PostWorkOrderReviewUseCase_Factory.create(provideSchedulerProvider,
          feedbackRepoProvider);
      // The work order repo is unscoped. Every provider and mapper it reads from a field must be
      // set before this line.
      WorkOrderRepo_Factory workOrderRepoFactory = (WorkOrderRepo_Factory) (workOrderRepoProvider = WorkOrderRepo_Factory.create(userInfoRepoProvider,
          provideUserAccessProvider, provideAuthorizedUserProvider, workOrderMapperProvider,
          serviceRequestInfoMapperProvider, TechnicianMapper_Factory.create(),
          NteSubtotalMapper_Factory.create(), provideScmWorkOrderProvider));
      getWorkOrderByIdUseCaseProvider = GetWorkOrderByIdUseCase_Factory.create(provideSchedulerProvider, workOrderRepoFactory);
      GetFeedbackQuestionsUseCase_Factory feedbackQuestionsUseCaseFactory = (GetFeedbackQuestionsUseCase_Factory) (getFeedbackQuestionsUseCaseProvider = GetFeedbackQuestionsUseCase_Factory.create(provideSchedulerProvider,
          feedbackRepoProvider));
      // The argument order must match the view model's constructor. The last parameter is the
      // feedback-questions use case factory created on the line above.
      feedbackWoViewModelProvider = FeedbackWoViewModel_Factory.create(getFeedbackWoUseCaseProvider,
          postWorkOrderReviewUseCaseProvider, getWorkOrderByIdUseCaseProvider, feedbackQuestionsUseCaseFactory);
      // The view-model map is keyed by the view-model class, and the view-model factory looks a
      // class up in it to get a provider. The builder is sized for exactly two entries, so a new
      // view model needs both a put here and a larger count. The entries are unscoped factories,
      // so every lookup builds a fresh view model, while the factory that holds the map is
      // memoized and lives for the component's lifetime.
      viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(2))
          .put(WorkOrderFilterViewModel.class, workOrderFilterViewModelProvider)
          .put(FeedbackWoViewModel.class, feedbackWoViewModelProvider).build()));
      provideImageHelperProvider = DoubleCheck.provider(AppCommonModule_ProvideImageHelperFactory.create(appCommonModuleParam,
          contextProvider));
      providePrefHelperProvider = DoubleCheck.provider(AppCommonModule_ProvidePrefHelperFactory.create(appCommonModuleParam,
          contextProvider));
      // This field holds the concrete factory type rather than a Provider. The phone number
      // formatter and dispatcher providers it takes must be assigned before this line.
      confirmWorkOrderCreatedViewModelFactoryProvider = ConfirmWorkOrderCreatedViewModelFactory_Factory.create(provideUserAccessProvider,
          bindsDispatcherProvider, bindsPhoneNumberFormatterProvider);
    }
  }
}
