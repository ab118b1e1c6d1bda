package com.dalnotec.application.di;

import android.content.Context;
import com.dalnotec.application.di.analytics.AnalyticsProviderImpl;
import com.dalnotec.application.di.common.CommonModule;
import com.dalnotec.application.di.common.CommonModule_ProvideToolsFactory;
import com.dalnotec.application.di.common.ObserversModule;
import com.dalnotec.application.di.home.HomeObserversModule;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeEventsEmitterFactory;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeEventsFlowFactory;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeEventsObserverFactory;
import com.dalnotec.application.di.home.HomeObserversModule_ProvideHomeNavigationFlowFactory;
import com.dalnotec.application.di.module.AppCommonModule;
import com.dalnotec.application.di.module.AppCommonModule_ProvideNotificationsFactory;
import com.dalnotec.application.di.module.AppCommonModule_ProvideProposalsFactory;
import com.dalnotec.application.di.module.AppRepositoryModule;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideAuditRepoFactory;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideTaskListRepoFactory;
import com.dalnotec.application.di.module.SchedulerModule;
import com.dalnotec.application.di.navigation.AppNavigationModule;
import com.dalnotec.auth.network.SCApi_Factory;
import com.dalnotec.cache.provider.IProviderDataStore;
import com.dalnotec.cache.provider.ProviderDataStore_Factory;
import com.dalnotec.checklist.datasource.CheckListDataSource;
import com.dalnotec.checklist.datasource.CheckListDataSource_Factory;
import com.dalnotec.checklist.datasource.ICheckListDataSource;
import com.dalnotec.checklist.model.mapper.CheckListItemUiMapper;
import com.dalnotec.checklist.model.mapper.CheckListItemUiMapper_Factory;
import com.dalnotec.checklist.repository.CheckListRepository;
import com.dalnotec.checklist.repository.CheckListRepository_Factory;
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory_Factory;
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory_Factory_Impl;
import com.dalnotec.commonfeatures.common.ExceptionMapper;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory_Impl;
import com.dalnotec.data.IProviderRepository;
import com.dalnotec.data.IReassignReasonRepository;
import com.dalnotec.data.ITradeRepository;
import com.dalnotec.data.ProviderRepository_Factory;
import com.dalnotec.data.ReassignReasonRepository_Factory;
import com.dalnotec.datasource.IReassignReasonDataSource;
import com.dalnotec.datasource.ReassignReasonDataSource_Factory;
import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase_Factory;
import com.dalnotec.domain.interactor.asset.GetAssetUseCase_Factory;
import com.dalnotec.domain.interactor.asset.UpdateAssetOnWorkOrderUseCase_Factory;
import com.dalnotec.domain.interactor.tasklist.GetCheckListWithTask_Factory;
import com.dalnotec.domain.interactor.tasklist.GetTaskListUseCase_Factory;
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase_Factory;
import com.dalnotec.domain.interactor.workorder_visit.WorkOrderVisitInteractor_Factory;
import com.dalnotec.features.budget.mapper.RiskTypeMapper_Factory;
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper_Factory;
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper_Factory;
import com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper_Factory;
import com.dalnotec.features.common.logintype.mapper.UpdateApplicationDialogUiMapper_Factory;
import com.dalnotec.features.home.HomeViewModelFactory;
import com.dalnotec.features.home.HomeViewModelFactory_Factory;
import com.dalnotec.features.home.HomeViewModelFactory_Factory_Impl;
import com.dalnotec.features.home.model.SubscriberMapper_Factory;
import com.dalnotec.features.login.LoginViewModelFactory;
import com.dalnotec.features.login.LoginViewModelFactory_Factory;
import com.dalnotec.features.login.LoginViewModelFactory_Factory_Impl;
import com.dalnotec.features.login.mapper.ClientIdExceptionMapper;
import com.dalnotec.features.login.mapper.ClientIdExceptionMapper_Factory;
import com.dalnotec.features.login.mapper.CommonLoginExceptionMapper;
import com.dalnotec.features.login.mapper.CommonLoginExceptionMapper_Factory;
import com.dalnotec.features.login.mapper.SsoAuthExceptionMapper_Factory;
import com.dalnotec.features.login.mapper.UserIdAuthExceptionMapper_Factory;
import com.dalnotec.features.main.mapper.ExceptionMapper_Factory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper_Factory;
import com.dalnotec.features.searchtool.SearchToolViewModelFactory_Factory;
import com.dalnotec.features.searchtool.SearchToolViewModelFactory_Factory_Impl;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.presentation.mappers.WorkOrderAddressMapper_Factory;
import com.dalnotec.presentation.ui.custom.datacenter.DomainUiMapper;
import com.dalnotec.presentation.ui.custom.datacenter.DomainUiMapper_Factory;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper_Factory;
import com.dalnotec.presentation.ui.notes.notelist.NoteListViewModelFactory;
import com.dalnotec.presentation.ui.notes.notelist.NoteListViewModelFactory_Factory;
import com.dalnotec.presentation.ui.notes.notelist.NoteListViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory_Factory;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignViewModelFactory;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.mapper.LocationInfoUiMapper_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListViewModelFactory_Factory_Impl;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsViewModelFactory;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsViewModelFactory_Factory_Impl;
import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService;
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider;
import com.dalnotec.scmcoredata.api.device.location.DeviceLocation;
import com.dalnotec.scmcoredata.api.device.mdm.MdmAuthorizationProvider;
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider;
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider;
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider;
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.core.local.badges.BadgesTutorialDataStoreImpl;
import com.dalnotec.scmcoredata.data.core.local.badges.BadgesTutorialDataStoreImpl_Factory;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.WorkOrderRemoteDataSourceImpl_Factory;
import com.dalnotec.scmcoredata.data.datasources.local.badges.BadgesTutorialDataStore;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.WorkOrderRemoteDataSource;
import com.dalnotec.scmcoredata.data.repositories.badges.BadgesTutorialRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.badges.BadgesTutorialRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.data.repositories.eula.EulaRepositoryImpl;
import com.dalnotec.scmcoredata.data.repositories.eula.EulaRepositoryImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.mdm.MdmAuthorizationProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.device.providers.IntentProviderImpl_Factory;
import com.dalnotec.scmcoredata.domain.logic.home.HomeInteractor_Factory;
import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase_Factory;
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor_Factory;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase_Factory;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase_Factory;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.eula.EulaRepository;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository;
import com.dalnotec.scmcoredata.domain.repositories.workOrder.IWorkOrderRepository;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper_Factory;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.AssetRepo_Factory;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.AuditRepo_Factory;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.CategoryRepo_Factory;
import com.dalnotec.scsdk.data.datastore.PriorityRepo_Factory;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo_Factory;
import com.dalnotec.scsdk.data.datastore.TaskListRepo_Factory;
import com.dalnotec.scsdk.data.datastore.TradeRepo_Factory;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CategoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CheckListMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ReassignReasonMapper_Factory;
import com.dalnotec.scsdk.data.mappers.TradeLegacyMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper_Factory;
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper_Factory;
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor_Factory;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider;
import com.dalnotec.tools.AppSettings;
import com.dalnotec.tools.AppSettingsImpl;
import com.dalnotec.tools.AppSettingsImpl_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Dependency graph for the application component: fields hold providers that are wired together
 * once during initialization and then handed out to the rest of the app.
 */
public final class DaggerAppComponent {

  /**
   * Each field is assigned in an initialize method before any getter uses it, so a field read
   * while still null means the wiring order is off, not that the dependency is optional.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AnalyticsProviderImpl> analyticsProviderImplProvider;

    private Provider<AppSettingsImpl> appSettingsImplProvider;

    private Provider<AssetRepo> assetRepoProvider;

    private Provider<AuditRepo> auditRepoProvider;

    private Provider<BadgesTutorialDataStoreImpl> badgesTutorialDataStoreImplProvider;

    private Provider<BadgesTutorialRepositoryImpl> badgesTutorialRepositoryImplProvider;

    private BaseWorkOrderDetailsViewModelFactory_Factory baseWorkOrderDetailsViewModelFactoryProvider;

    private Provider<ICreateWorkOrderObserver> bindCreateWorkOrderObserverProvider;

    private Provider<EulaRepository> bindEulaRepositoryProvider;

    private Provider<AppSettings> bindsAppSettingsProvider;

    private Provider<AssetsRepository> bindsAssetRepositoryProvider;

    private Provider<SdkAuthorizationProvider> bindsAuthorizationProvider;

    private Provider<BackgroundTasksService> bindsBackgroundTasksServiceProvider;

    private Provider<BadgesTutorialDataStore> bindsBadgesTutorialDataStoreProvider;

    private Provider<ICheckListDataSource> bindsCheckListDataSourceProvider;

    private Provider<DeepLinkProvider> bindsDeepLinkProvider;

    private Provider<DeviceLocation> bindsDeviceLocationProvider;

    private Provider<DeviceProvider> bindsDeviceProvider;

    private Provider<DispatcherProvider> bindsDispatcherProvider;

    private Provider<IFeedbackRepository> bindsFeedbackRepositoryProvider;

    private Provider<IntentProvider> bindsIntentProvider;

    private Provider<LocationInteractor> bindsLocationInteractorProvider;

    private Provider<LoginRepository> bindsLoginRepositoryProvider;

    private Provider<MdmAuthorizationProvider> bindsMdmAuthorizationProvider;

    private Provider<MobileDateProvider> bindsMobileDateProvider;

    private Provider<NetworkStateFlow> bindsNetworkStateFlowProvider;

    private Provider<NotificationProvider> bindsNotificationProvider;

    private Provider<PhoneNumberFormatter> bindsPhoneNumberFormatterProvider;

    private Provider<ProposalRepository> bindsProposalRepositoryProvider;

    private Provider<ProviderDataSource> bindsProviderDataSourceProvider;

    private Provider<IProviderDataStore> bindsProviderDataStoreProvider;

    private Provider<IProviderRepository> bindsProviderRepositoryProvider;

    private Provider<IReassignReasonDataSource> bindsReassignReasonDataSourceProvider;

    private Provider<IReassignReasonRepository> bindsReassignReasonRepositoryProvider;

    private Provider<ExceptionMapper> bindsSdkExceptionMapperProvider;

    private Provider<StoreLocationInteractor> bindsStoreLocationInteractorProvider;

    private Provider<ITradeRepository> bindsTradeRepositoryProvider;

    private Provider<WorkOrderRemoteDataSource> bindsWorkOrderRemoteDataSourceProvider;

    private Provider<IWorkOrderRepository> bindsWorkOrderRepositoryProvider;

    private Provider<CategoryRepo> categoryRepoProvider;

    private Provider<CheckListDataSource> checkListDataSourceProvider;

    private Provider<CheckListItemUiMapper> checkListItemUiMapperProvider;

    private Provider<CheckListRepository> checkListRepositoryProvider;

    private CheckListResponsesViewModelFactory_Factory checkListResponsesViewModelFactoryProvider;

    private Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider;

    private Provider<CommonLoginExceptionMapper> commonLoginExceptionMapperProvider;

    private ConfirmWorkOrderCreatedViewModelFactory_Factory confirmWorkOrderCreatedViewModelFactoryProvider;

    private Provider<Context> contextProvider;

    private Provider<DomainUiMapper> domainUiMapperProvider;

    private Provider<EulaRepositoryImpl> eulaRepositoryImplProvider;

    private Provider<com.dalnotec.features.main.mapper.ExceptionMapper> exceptionMapperProvider;

    private Provider<WorkOrderVisitsViewModelFactory.Factory> factoryProvider10;

    private Provider<TaskListViewModelFactory.Factory> factoryProvider11;

    private Provider<LoginViewModelFactory.Factory> factoryProvider12;

    private Provider<HomeViewModelFactory.Factory> factoryProvider13;

    private Provider<WorkOrderDetailsTabViewModelFactory.Factory> factoryProvider14;

    private Provider<ConfirmWorkOrderCreatedViewModelFactory.Factory> factoryProvider2;

    private Provider<BaseWorkOrderDetailsViewModelFactory.Factory> factoryProvider3;

    private Provider<ReassignViewModelFactory.Factory> factoryProvider4;

    private Provider<NoteListViewModelFactory.Factory> factoryProvider5;

    /**
     * Third stage of graph construction. It reads providers assigned by earlier stages (scheduler,
     * network, resources, user access, dispatcher and others), so it must run after them; a
     * provider used before its stage assigns it would be captured as null and fail only when first
     * requested.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize3(final AppNavigationModule appNavigationModuleParam,
        final AppCommonModule appCommonModuleParam, final AppRepositoryModule appRepositoryModuleParam,
        final SchedulerModule schedulerModuleParam, final CommonModule commonModuleParam,
        final ObserversModule observersModuleParam, final HomeObserversModule homeObserversModuleParam,
        final Context contextParam, final ScmSdk serviceChannelSdkParam,
        final Interceptor chuckerInterceptorParam) {
      // confirmWorkOrderCreatedViewModelFactoryProvider must already be set by an earlier stage;
      // the Impl only wraps it to expose the assisted Factory interface.
      factoryProvider2 = ConfirmWorkOrderCreatedViewModelFactory_Factory_Impl.create(confirmWorkOrderCreatedViewModelFactoryProvider);
      // assetRepoProvider is assigned inline here because updateAssetOnWorkOrderUseCaseProvider,
      // getAssetUseCaseProvider and logoutUseCase reuse the same provider below. It is not wrapped
      // in DoubleCheck, so each request builds a new AssetRepo.
      getAssetByIdUseCaseProvider = GetAssetByIdUseCase_Factory.create(assetRepoProvider = AssetRepo_Factory.create(AssetMapper_Factory.create(),
          AssetServiceHistoryMapper_Factory.create()), provideSchedulerProvider);
      priorityRepoProvider = PriorityRepo_Factory.create(provideNetworkProvider, PriorityMapper_Factory.create(),
          PriorityByLocationMapper_Factory.create());
      categoryRepoProvider = CategoryRepo_Factory.create(CategoryMapper_Factory.create(),
          CategoryGLCodeMapper_Factory.create(), provideNetworkProvider);
      updateAssetOnWorkOrderUseCaseProvider = UpdateAssetOnWorkOrderUseCase_Factory.create(provideSchedulerProvider,
          assetRepoProvider);
      // DoubleCheck makes the proposals object a single lazily created instance for the whole
      // component, built from the SDK on first request.
      provideProposalsProvider = DoubleCheck.provider(AppCommonModule_ProvideProposalsFactory.create(appCommonModuleParam,
          serviceChannelSdkProvider));
      noteUiMapperProvider = NoteUiMapper_Factory.create(provideUserAccessProvider, bindsMobileDateProvider,
          AttachmentMapper_Factory.create());
      // The concrete factory is kept in a local because ExceptionMapper_Factory takes the typed
      // factory rather than a plain Provider; the same object is also stored in the field.
      HttpExceptionMapper_Factory httpExceptionMapperFactory = (HttpExceptionMapper_Factory) (httpExceptionMapperProvider = HttpExceptionMapper_Factory.create(providesResourceProvider,
          provideGsonProvider));
      // Only the bound interface is memoized; exceptionMapperProvider itself is unscoped, so
      // anyone reading it directly gets a new mapper each time while the SDK exception mapper
      // binding stays a single instance.
      bindsSdkExceptionMapperProvider = DoubleCheck.provider(exceptionMapperProvider = ExceptionMapper_Factory.create(providesResourceProvider,
          httpExceptionMapperFactory, provideGsonProvider));
      WorkOrdersBudgetsUiMapper_Factory workOrdersBudgetsUiMapperFactory;
      // Chained assignment keeps the typed local for the constructor argument below and the field
      // for other users; both reference the same factory.
      workOrdersBudgetsUiMapperProvider = workOrdersBudgetsUiMapperFactory = WorkOrdersBudgetsUiMapper_Factory.create(providesResourceProvider,
          bindsMobileDateProvider, RiskTypeMapper_Factory.create());
      // Argument order must match the BaseWorkOrderDetailsViewModelFactory constructor exactly;
      // swapping two providers of the same type would compile and silently inject the wrong
      // dependency.
      factoryProvider3 = BaseWorkOrderDetailsViewModelFactory_Factory_Impl.create(baseWorkOrderDetailsViewModelFactoryProvider = BaseWorkOrderDetailsViewModelFactory_Factory.create(getAssetByIdUseCaseProvider,
          provideWorkOrderRepositoryProvider, statusRepoProvider, priorityRepoProvider, categoryRepoProvider,
          userInfoRepoProvider, workOrderRepoProvider, bindsProposalRepositoryProvider,
          updateAssetOnWorkOrderUseCaseProvider, bindsDispatcherProvider, bindsAssetRepositoryProvider,
          provideProposalsProvider, bindsFeedbackRepositoryProvider, providesResourceProvider,
          provideScmWorkOrderProvider, noteUiMapperProvider, bindsSdkExceptionMapperProvider, workOrdersBudgetsUiMapperFactory,
          WorkOrderBudgetMapper_Factory.create()));
      // The data store and the repository are each wrapped in DoubleCheck, so the provider
      // repository is a single instance sharing one data store built from the database provider.
      // providerMapperProvider and bindsProviderDataSourceProvider must be set by an earlier
      // stage.
      bindsProviderRepositoryProvider = DoubleCheck.provider(providerRepositoryProvider = ProviderRepository_Factory.create(bindsProviderDataStoreProvider = DoubleCheck.provider(providerDataStoreProvider = ProviderDataStore_Factory.create(provideDataBaseProvider)),
          bindsProviderDataSourceProvider, providerMapperProvider, TechnicianMapper_Factory.create()));
      // tradeRepositoryProvider comes from an earlier stage; this only makes its binding a single
      // instance.
      bindsTradeRepositoryProvider = DoubleCheck.provider(tradeRepositoryProvider);
      // Raw Provider type is used so the memoized repository can be passed where the factory
      // expects the interface type; the data source and repository are single instances over
      // scApiProvider.
      Provider reassignReasonRepository = bindsReassignReasonRepositoryProvider = DoubleCheck.provider(reassignReasonRepositoryProvider = ReassignReasonRepository_Factory.create(bindsReassignReasonDataSourceProvider = DoubleCheck.provider(reassignReasonDataSourceProvider = ReassignReasonDataSource_Factory.create(scApiProvider)),
          ReassignReasonMapper_Factory.create()));
      // Reassign view models share the single provider, trade and reassign-reason repositories
      // created just above, so those assignments must stay before this line.
      factoryProvider4 = ReassignViewModelFactory_Factory_Impl.create(reassignViewModelFactoryProvider = ReassignViewModelFactory_Factory.create(bindsProviderRepositoryProvider,
          bindsTradeRepositoryProvider, reassignReasonRepository, providesResourceProvider, provideUserAccessProvider,
          bindsDispatcherProvider));
      // noteUiMapperProvider is reused here, so it must be created earlier in this method.
      factoryProvider5 = NoteListViewModelFactory_Factory_Impl.create(noteListViewModelFactoryProvider = NoteListViewModelFactory_Factory.create(provideWorkOrderRepositoryProvider,
          provideScmWorkOrderProvider, provideUserAccessProvider, noteUiMapperProvider,
          bindsMobileDateProvider, bindsDispatcherProvider, providesResourceProvider));
      factoryProvider6 = ImageViewerViewModelFactory_Factory_Impl.create(imageViewerViewModelFactoryProvider = ImageViewerViewModelFactory_Factory.create(provideSdkMediaStoreProvider,
          bindsDispatcherProvider, providesResourceProvider));
      // The typed local is needed because SearchToolViewModelFactory_Factory takes the concrete
      // factory; the field copy feeds the work order list below.
      GetValidationRulesUseCase_Factory getValidationRulesUseCaseFactory = (GetValidationRulesUseCase_Factory) (getValidationRulesUseCaseProvider = GetValidationRulesUseCase_Factory.create(provideAssetValidationRulesRepoProvider,
          userInfoRepoProvider, provideSchedulerProvider));
      factoryProvider7 = SearchToolViewModelFactory_Factory_Impl.create(searchToolViewModelFactoryProvider = SearchToolViewModelFactory_Factory.create(provideWorkOrderRepositoryProvider,
          bindsProposalRepositoryProvider, getValidationRulesUseCaseFactory, ReviewFeedbackMapper_Factory.create(),
          providesResourceProvider, provideExceptionsEmitterProvider));
      workOrderListInteractorProvider = WorkOrderListInteractor_Factory.create(bindCreateWorkOrderObserverProvider,
          provideUserAccessProvider);
      // Stored both as a field for logoutUseCase and as a typed local for the work order list view
      // model factory.
      ProviderAssignmentRepo_Factory providerAssignmentRepoFactory = (ProviderAssignmentRepo_Factory) (providerAssignmentRepoProvider = ProviderAssignmentRepo_Factory.create(provideNetworkProvider,
          ProviderAssignmentMapper_Factory.create()));
      factoryProvider8 = WorkOrderListViewModelFactory_Factory_Impl.create(workOrderListViewModelFactoryProvider = WorkOrderListViewModelFactory_Factory.create(getValidationRulesUseCaseProvider,
          workOrderListInteractorProvider, bindsStoreLocationInteractorProvider, bindsDispatcherProvider,
          providesResourceProvider, provideAnalyticsProvider, provideAuthorizedUserProvider, providerAssignmentRepoFactory));
      // A new SCApi provider is created here from the Retrofit builder and stored in
      // sCApiProvider, separate from scApiProvider used by the reassign, EULA and work order
      // remote sources. The check list data source is memoized; the repository is not.
      checkListRepositoryProvider = CheckListRepository_Factory.create(bindsCheckListDataSourceProvider = DoubleCheck.provider(checkListDataSourceProvider = CheckListDataSource_Factory.create(sCApiProvider = SCApi_Factory.create(provideRetrofitBuilderProvider),
          CheckListMapper_Factory.create())));
      CheckListItemUiMapper_Factory checkListItemUiMapperFactory = (CheckListItemUiMapper_Factory) (checkListItemUiMapperProvider = CheckListItemUiMapper_Factory.create(providesResourceProvider,
          bindsMobileDateProvider));
      factoryProvider9 = CheckListResponsesViewModelFactory_Factory_Impl.create(checkListResponsesViewModelFactoryProvider = CheckListResponsesViewModelFactory_Factory.create(checkListRepositoryProvider,
          checkListItemUiMapperFactory, provideUserAccessProvider, bindsDispatcherProvider));
      // The task list repository is a single instance; the same memoized provider feeds the visit
      // interactor, the checklist-with-task use case and the task list use case, so they all share
      // one repository.
      Provider taskListRepo = provideTaskListRepoProvider = DoubleCheck.provider(AppRepositoryModule_ProvideTaskListRepoFactory.create(appRepositoryModuleParam,
          TaskListRepo_Factory.create()));
      // workOrderRepoProvider and userInfoRepoProvider must already be assigned by an earlier
      // stage.
      factoryProvider10 = WorkOrderVisitsViewModelFactory_Factory_Impl.create(workOrderVisitsViewModelFactoryProvider = WorkOrderVisitsViewModelFactory_Factory.create(workOrderVisitInteractorProvider = WorkOrderVisitInteractor_Factory.create(workOrderRepoProvider,
          taskListRepo), userInfoRepoProvider));
      getAssetUseCaseProvider = GetAssetUseCase_Factory.create(assetRepoProvider, userInfoRepoProvider,
          provideSchedulerProvider);
      getCheckListWithTaskProvider = GetCheckListWithTask_Factory.create(provideSchedulerProvider,
          provideTaskListRepoProvider);
      GetTaskListUseCase_Factory getTaskListUseCaseFactory = (GetTaskListUseCase_Factory) (getTaskListUseCaseProvider = GetTaskListUseCase_Factory.create(provideSchedulerProvider,
          provideTaskListRepoProvider));
      factoryProvider11 = TaskListViewModelFactory_Factory_Impl.create(taskListViewModelFactoryProvider = TaskListViewModelFactory_Factory.create(getAssetUseCaseProvider,
          getCheckListWithTaskProvider, getTaskListUseCaseFactory, providesResourceProvider));
      // Intent provider depends only on the application context and is a single instance; login
      // and home view models both use it.
      bindsIntentProvider = DoubleCheck.provider(intentProviderImplProvider = IntentProviderImpl_Factory.create(contextProvider));
      domainUiMapperProvider = DomainUiMapper_Factory.create(providesResourceProvider);
      // The tools object is built once from the SDK and shared, including by the app settings
      // below.
      Provider tools = provideToolsProvider = DoubleCheck.provider(CommonModule_ProvideToolsFactory.create(commonModuleParam,
          serviceChannelSdkProvider));
      // App settings are a single instance so all screens read the same settings object; it needs
      // the auth, Retrofit builder and authorization providers from earlier stages.
      bindsAppSettingsProvider = DoubleCheck.provider(appSettingsImplProvider = AppSettingsImpl_Factory.create(contextProvider,
          bindsDeviceProvider, tools, provideAuthProvider, provideRetrofitBuilderProvider,
          bindsAuthorizationProvider));
      bindsMdmAuthorizationProvider = DoubleCheck.provider(mdmAuthorizationProviderImplProvider = MdmAuthorizationProviderImpl_Factory.create(contextProvider));
      userIdAuthExceptionMapperProvider = UserIdAuthExceptionMapper_Factory.create(providesResourceProvider);
      ssoAuthExceptionMapperProvider = SsoAuthExceptionMapper_Factory.create(providesResourceProvider);
      commonLoginExceptionMapperProvider = CommonLoginExceptionMapper_Factory.create(providesResourceProvider);
      clientIdExceptionMapperProvider = ClientIdExceptionMapper_Factory.create(providesResourceProvider);
      // Typed local is kept because LogoutUseCase_Factory takes the concrete trade repo factory;
      // the field copy stays unscoped.
      TradeRepo_Factory tradeRepoFactory = (TradeRepo_Factory) (tradeRepoProvider = TradeRepo_Factory.create(provideNetworkProvider,
          TradeLegacyMapper_Factory.create()));
      // Logout pulls in most data repositories so they can all be reached from one use case; the
      // last argument is cast to a raw Provider to fit the analytics parameter type.
      logoutUseCaseProvider = LogoutUseCase_Factory.create(provideAuthorizedUserProvider, providerRepoProvider,
          statusRepoProvider, userInfoRepoProvider, provideAssetValidationRulesRepoProvider,
          priorityRepoProvider, categoryRepoProvider, tradeRepoFactory, providerAssignmentRepoProvider,
          assetRepoProvider, provideWeatherRepositoryProvider, bindsLoginRepositoryProvider,
          bindsDeviceLocationProvider, bindsBackgroundTasksServiceProvider,
          (Provider) analyticsProviderImplProvider);
      loginInteractorProvider = LoginInteractor_Factory.create(provideAuthProvider, bindsLoginRepositoryProvider);
      updateApplicationDialogUiMapperProvider = UpdateApplicationDialogUiMapper_Factory.create(providesResourceProvider);
      UpdateAppTypeMapper_Factory updateAppTypeMapperFactory;
      // Chained assignment keeps one factory for both the field and the typed argument to the
      // login view model factory.
      updateAppTypeMapperProvider = updateAppTypeMapperFactory = UpdateAppTypeMapper_Factory.create(loginInteractorProvider,
          providesResourceProvider);
      // Argument order must match the LoginViewModelFactory constructor; several arguments share
      // the same provider type, so a swap would not be caught at compile time.
      factoryProvider12 = LoginViewModelFactory_Factory_Impl.create(loginViewModelFactoryProvider = LoginViewModelFactory_Factory.create(bindsNetworkStateFlowProvider,
          providesResourceProvider, bindsDeviceProvider, bindsIntentProvider, provideUserAccessProvider,
          provideEnvironmentsRepositoryProvider, domainUiMapperProvider, bindsAppSettingsProvider,
          bindsMdmAuthorizationProvider, userIdAuthExceptionMapperProvider, ssoAuthExceptionMapperProvider,
          commonLoginExceptionMapperProvider, clientIdExceptionMapperProvider, logoutUseCaseProvider,
          bindsDispatcherProvider, provideAuthorizedUserProvider, loginInteractorProvider,
          bindsLocationInteractorProvider, provideAnalyticsProvider, (Provider) analyticsProviderImplProvider,
          updateApplicationDialogUiMapperProvider, updateAppTypeMapperFactory, filterRepoProvider,
          bindsPhoneNumberFormatterProvider));
      bindEulaRepositoryProvider = DoubleCheck.provider(eulaRepositoryImplProvider = EulaRepositoryImpl_Factory.create(scApiProvider));
      // provideHomeNavigationObserverProvider must be set by an earlier stage; the flow is
      // memoized so every consumer observes the same flow.
      provideHomeNavigationFlowProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeNavigationFlowFactory.create(homeObserversModuleParam,
          provideHomeNavigationObserverProvider));
      // The home events observer is created here as a single instance and captured both by the
      // events flow and, further down, by the events emitter, so emitter and flow are connected
      // through the same observer. Keep this assignment before the emitter.
      provideHomeEventsFlowProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeEventsFlowFactory.create(homeObserversModuleParam,
          provideHomeEventsObserverProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeEventsObserverFactory.create(homeObserversModuleParam))));
      // Fully qualified name separates this core data work order repository from the one in
      // another package; its remote data source is a single instance over scApiProvider.
      bindsWorkOrderRepositoryProvider = DoubleCheck.provider(workOrderRepositoryProvider2 = com.dalnotec.scmcoredata.data.repositories.workOrder.WorkOrderRepository_Factory.create(bindsWorkOrderRemoteDataSourceProvider = DoubleCheck.provider(workOrderRemoteDataSourceImplProvider = WorkOrderRemoteDataSourceImpl_Factory.create(scApiProvider)),
          workOrderMapperProvider, provideScmWorkOrderProvider));
      // The badge tutorial data store is a single instance over the preferences data store; the
      // repository wrapping it is not memoized.
      badgesTutorialRepositoryImplProvider = BadgesTutorialRepositoryImpl_Factory.create(bindsBadgesTutorialDataStoreProvider = DoubleCheck.provider(badgesTutorialDataStoreImplProvider = BadgesTutorialDataStoreImpl_Factory.create(provideDataStoreProvider)));
      GetProposalByIdUseCase_Factory getProposalByIdUseCaseFactory = (GetProposalByIdUseCase_Factory) (getProposalByIdUseCaseProvider = GetProposalByIdUseCase_Factory.create(bindsProposalRepositoryProvider));
      // The badge repository provider is passed as a raw Provider to fit the interface parameter
      // type.
      homeInteractorProvider = HomeInteractor_Factory.create(bindsFeedbackRepositoryProvider,
          bindsWorkOrderRepositoryProvider, (Provider) badgesTutorialRepositoryImplProvider,
          bindsStoreLocationInteractorProvider, provideUserAccessProvider, provideAuthorizedUserProvider,
          getProposalByIdUseCaseFactory, bindsLoginRepositoryProvider);
      // auditRepoProvider is unscoped and passed into the module method; provideAuditRepoProvider
      // is also not memoized, so each request goes through the module again.
      provideAuditRepoProvider = AppRepositoryModule_ProvideAuditRepoFactory.create(appRepositoryModuleParam,
          auditRepoProvider = AuditRepo_Factory.create(userInfoRepoProvider));
      // Notifications object is built once from the SDK; the trailing 2 keeps it apart from
      // another notifications provider field.
      provideNotificationsProvider2 = DoubleCheck.provider(AppCommonModule_ProvideNotificationsFactory.create(appCommonModuleParam,
          serviceChannelSdkProvider));
      // Depends on the navigation flow, events flow, home interactor and audit repo assigned above
      // in this method, so this line must stay after them.
      factoryProvider13 = HomeViewModelFactory_Factory_Impl.create(homeViewModelFactoryProvider = HomeViewModelFactory_Factory.create(bindsNetworkStateFlowProvider,
          bindsDeepLinkProvider, bindsNotificationProvider, provideHomeNavigationFlowProvider,
          provideHomeEventsFlowProvider, provideEnvironmentsRepositoryProvider, providesResourceProvider,
          provideUserAccessProvider, provideAuthorizedUserProvider, SubscriberMapper_Factory.create(),
          provideAnalyticsProvider, homeInteractorProvider, provideAuditRepoProvider, statusRepoProvider,
          provideNotificationTokenRepoProvider, workOrderRepoProvider, provideErrorMessageFactoryProvider,
          bindsAppSettingsProvider, logoutUseCaseProvider, bindsDispatcherProvider,
          bindsLocationInteractorProvider, bindsStoreLocationInteractorProvider,
          provideExceptionsEmitterProvider, provideNotificationsProvider2, bindsIntentProvider));
      // Uses the same memoized events observer as the events flow above, so events emitted here
      // reach collectors of that flow.
      provideHomeEventsEmitterProvider = DoubleCheck.provider(HomeObserversModule_ProvideHomeEventsEmitterFactory.create(homeObserversModuleParam,
          provideHomeEventsObserverProvider));
      workOrderAddressMapperProvider = WorkOrderAddressMapper_Factory.create(providesResourceProvider);
      // Store note mapper is fully qualified to avoid a name clash; the address mapper must be
      // created just before this.
      locationInfoUiMapperProvider = LocationInfoUiMapper_Factory.create(bindsPhoneNumberFormatterProvider,
          com.dalnotec.features.storelocations.common.mapper.StoreNoteMapper_Factory.create(),
          workOrderAddressMapperProvider, providesResourceProvider);
      IsFeedBackAllowUseCase_Factory isFeedBackAllowUseCaseFactory = (IsFeedBackAllowUseCase_Factory) (isFeedBackAllowUseCaseProvider = IsFeedBackAllowUseCase_Factory.create(provideUserAccessProvider,
          provideAuthorizedUserProvider));
      // isFeedBackAllowUseCaseFactory is passed as the concrete typed factory, which is why it was
      // kept in a local.
      factoryProvider14 = WorkOrderDetailsTabViewModelFactory_Factory_Impl.create(workOrderDetailsTabViewModelFactoryProvider = WorkOrderDetailsTabViewModelFactory_Factory.create(locationInfoUiMapperProvider,
          provideUserAccessProvider, isFeedBackAllowUseCaseFactory, providesResourceProvider, provideExceptionsEmitterProvider,
          bindsDispatcherProvider));
    }
  }
}
