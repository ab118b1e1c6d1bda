package com.dalnotec.application.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.russhwolf.settings.Settings;
import com.dalnotec.application.di.common.CommonModule;
import com.dalnotec.application.di.common.ObserversModule;
import com.dalnotec.application.di.home.HomeObserversModule;
import com.dalnotec.application.di.module.AppCommonModule;
import com.dalnotec.application.di.module.AppRepositoryModule;
import com.dalnotec.application.di.module.SchedulerModule;
import com.dalnotec.application.di.module.ViewModelFactory;
import com.dalnotec.application.di.navigation.AppNavigationModule;
import com.dalnotec.auth.network.SCApi;
import com.dalnotec.cache.provider.ProviderDataStore;
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor;
import com.dalnotec.commonfeatures.filepicker.mapper.GalleryUriUiMapper;
import com.dalnotec.commonfeatures.filepicker.viewmodel.FilePickerViewModelFactory;
import com.dalnotec.data.ProviderRepository;
import com.dalnotec.data.ReassignReasonRepository;
import com.dalnotec.data.TradeRepository;
import com.dalnotec.datasource.ReassignReasonDataSource;
import com.dalnotec.datasource.TradeDataSource;
import com.dalnotec.datastore.TradeDataCacheStore;
import com.dalnotec.domain.interactor.asset.UpdateAssetOnWorkOrderUseCase;
import com.dalnotec.domain.interactor.workorder_visit.WorkOrderVisitInteractor;
import com.dalnotec.domain.schedulers.IObserverSchedulerProvider;
import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.domain.schedulers.IWorkSchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider;
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper;
import com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper;
import com.dalnotec.features.common.logintype.mapper.UpdateApplicationDialogUiMapper;
import com.dalnotec.features.login.mapper.SsoAuthExceptionMapper;
import com.dalnotec.features.login.mapper.UserIdAuthExceptionMapper;
import com.dalnotec.features.searchtool.SearchToolViewModelFactory_Factory;
import com.dalnotec.navigation.AppFlowCoordinatorImpl;
import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.mappers.WorkOrderAddressMapper;
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.editors.reassign.ReassignViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterViewModel;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListViewModelFactory_Factory;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderVisitsViewModelFactory_Factory;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.RefrigerationDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.managedasset.WorkOrderDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.provider.ProviderDataSourceImpl;
import com.dalnotec.scmcoredata.data.core.remote.workOrder.WorkOrderRemoteDataSourceImpl;
import com.dalnotec.scmcoredata.data.repositories.managedasset.RefrigerationRepositoryImpl;
import com.dalnotec.scmcoredata.domain.logic.migration.UserMigrationImpl;
import com.dalnotec.scmcoredata.domain.logic.storelocations.StoreLocationInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshNotificationTokenUseCase;
import com.dalnotec.scmsdk.api.features.proposal.ScmProposal;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.token.ScmToken;
import com.dalnotec.scmsdk.api.features.tools.ScmTools;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.cache.IPreferenceDataStore;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper;
import com.dalnotec.scsdk.data.mappers.CategoryMapper;
import com.dalnotec.scsdk.data.mappers.ConstraintMapper;
import com.dalnotec.scsdk.data.mappers.CurrencyMapper;
import com.dalnotec.scsdk.data.mappers.InvoiceMapper;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper;
import com.dalnotec.scsdk.data.mappers.PriorityMapper;
import com.dalnotec.scsdk.data.mappers.ProviderMapper;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper;
import com.dalnotec.scsdk.data.mappers.StatusMapper;
import com.dalnotec.scsdk.data.mappers.StoreMapper;
import com.dalnotec.scsdk.data.mappers.StoreNoteMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderProposalMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewListMapper;
import com.dalnotec.scsdk.data.mappers.feedback.WorkOrderForReviewMapper;
import com.dalnotec.scsdk.data.remote.network.WFApi;
import com.dalnotec.scsdk.data.remote.network.interceptor.AuthTokenInterceptors;
import com.dalnotec.scsdk.data.remote.network.interceptor.RefreshTokenInterceptor;
import com.dalnotec.scsdk.data.remote.network.interceptor.Status204Interceptor;
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import com.dalnotec.scsdk.data.remote.retrofit.ScInvApi;
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor;
import com.dalnotec.scsdk.domain.repository.ITaskListRepo;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;
import com.dalnotec.scui.ui.utils.PrefHelper;
import com.dalnotec.tools.SdkAuthorizationProviderImpl;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Entry point for the generated component; only the nested AppComponentImpl is shown and it is
 * created solely through its private constructor.
 */
public final class DaggerAppComponent {

    /**
     * Holds every provider for the app graph; bindings are built once in the constructor, and the
     * private methods below create new objects on each call.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Self-reference kept so generated nested factories and subcomponents can reach this
         * component's providers through one field.
         */
        private final AppComponentImpl appComponentImpl = this;

        private final AppCommonModule appCommonModule;

        private final Context context;

        private final AppRepositoryModule appRepositoryModule;

        /**
         * Interceptor handed in from outside the graph rather than built by a module, so the
         * caller decides what is supplied here.
         */
        private final Interceptor chuckerInterceptor;

        private final CommonModule commonModule;

        /**
         * Same ScmSdk instance passed at creation; bindings that need the SDK read this field
         * instead of constructing one.
         */
        private final ScmSdk serviceChannelSdk;

        private final AppNavigationModule appNavigationModule;

        private Provider<IWorkSchedulerProvider> provideWorkSchedulerProvider;

        private Provider<IObserverSchedulerProvider> provideObserverSchedulerProvider;

        private Provider<ISchedulerProvider> provideSchedulerProvider;

        private Provider<PrefHelper> providePrefHelperProvider;

        private Provider<DispatcherProvider> bindsDispatcherProvider;

        private Provider<com.dalnotec.platformtoolskit.providers.MediaStoreProvider> provideSdkMediaStoreProvider;

        private Provider<FilePickerInteractor> bindFilePickerInteractorProvider;

        private Provider<ITaskListRepo> provideTaskListRepoProvider;

        private Provider<UserIdAuthExceptionMapper> userIdAuthExceptionMapperProvider;

        private Provider<UpdateApplicationDialogUiMapper> updateApplicationDialogUiMapperProvider;

        private Provider<UpdateAppTypeMapper> updateAppTypeMapperProvider;

        private Provider<SsoAuthExceptionMapper> ssoAuthExceptionMapperProvider;

        /**
         * Held as a concrete generated factory rather than a Provider, as are the other _Factory
         * fields, and is assigned during initialization.
         */
        private SearchToolViewModelFactory_Factory searchToolViewModelFactoryProvider;

        private Provider<ResourceProvider> providesResourceProvider;

        private Provider<WorkOrderAddressMapper> workOrderAddressMapperProvider;

        private Provider<WorkOrderListInteractor> workOrderListInteractorProvider;

        private Provider<ReassignReasonDataSource> reassignReasonDataSourceProvider;

        private Provider<ReassignReasonRepository> reassignReasonRepositoryProvider;

        private Provider<ProviderDataSourceImpl> providerDataSourceImplProvider;

        private Provider<ProviderDataStore> providerDataStoreProvider;

        private Provider<ProviderRepository> providerRepositoryProvider;

        private Provider<WorkOrderDataSourceImpl> workOrderDataSourceImplProvider;

        private Provider<RefrigerationDataSourceImpl> refrigerationDataSourceImplProvider;

        private Provider<RefrigerationRepositoryImpl> refrigerationRepositoryImplProvider;

        private Provider<WorkOrderRemoteDataSourceImpl> workOrderRemoteDataSourceImplProvider;

        private Provider<StoreLocationInteractorImpl> storeLocationInteractorImplProvider;

        private Provider<StoreMapper> storeMapperProvider;

        private Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider;

        private Provider<WorkOrderVisitInteractor> workOrderVisitInteractorProvider;

        private WorkOrderVisitsViewModelFactory_Factory workOrderVisitsViewModelFactoryProvider;

        private Provider<TradeDataCacheStore> tradeDataCacheStoreProvider;

        private Provider<TradeDataSource> tradeDataSourceProvider;

        private Provider<TradeRepository> tradeRepositoryProvider;

        private Provider<Settings> provideSdkSettingsProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        private Provider<IPreferenceDataStore> providePreferenceDataStoreProvider;

        private Provider<RetrofitBuilder> provideRetrofitBuilderProvider;

        private Provider<NetworkProvider> provideNetworkProvider;

        private Provider<SCApi> sCApiProvider;

        private Provider<WFApi> wFApiProvider;

        private Provider<Status204Interceptor> status204InterceptorProvider;

        private Provider<SdkAuthorizationProviderImpl> sdkAuthorizationProviderImplProvider;

        private Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

        private Provider<IRetrofitHelper> provideRetrofitHelperProvider;

        private Provider<UpdateAssetOnWorkOrderUseCase> updateAssetOnWorkOrderUseCaseProvider;

        private Provider<SchedulerProvider> schedulerProvider;

        private Provider<ScmTools> provideToolsProvider;

        private Provider<ScmProposal> provideProposalsProvider;

        private Provider<ScmSiteAudit> provideSiteAuditProvider;

        private Provider<ScApi> scApiProvider;

        private Provider<ScInvApi> scInvApiProvider;

        private Provider<SCUnauthorizedApi> sCUnauthorizedApiProvider;

        private Provider<ScmUserAccess> provideUserAccessProvider;

        private Provider<ScmToken> provideTokenProvider;

        private Provider<ScmUnauthorizedUser> provideUnauthorizedUserProvider;

        private Provider<ScmSdk> serviceChannelSdkProvider;

        private Provider<com.dalnotec.scsdk.domain.repository.IWorkOrderRepository> provideWorkOrderRepositoryProvider;

        private Provider<ProviderMapper> providerMapperProvider;

        private Provider<StatusMapper> statusMapperProvider;

        private Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider;

        private Provider<TradeRepo> tradeRepoProvider;

        private Provider<StatusRepo> statusRepoProvider;

        private Provider<WeatherRepositoryImpl> weatherRepositoryImplProvider;

        private Provider<WeatherRepository> provideWeatherRepositoryProvider;

        private Provider<WorkOrderMapper> workOrderMapperProvider;

        private Provider<UserInfoRepo> userInfoRepoProvider;

        private Provider<WorkOrderRepo> workOrderRepoProvider;

        private Provider<ProviderRepo> providerRepoProvider;

        private Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

        private Provider<WorkOrderRepository> workOrderRepositoryProvider;

        private Provider<ScmWorkOrder> provideScmWorkOrderProvider;

        private Provider<com.dalnotec.scmcoredata.data.repositories.workOrder.WorkOrderRepository> workOrderRepositoryProvider2;

        private Provider<UserMigrationImpl> userMigrationImplProvider;

        private Provider<RefreshNotificationTokenUseCase> refreshNotificationTokenUseCaseProvider;

        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private Provider<WorkOrderFilterViewModel> workOrderFilterViewModelProvider;

        private Provider<ReviewListMapper> reviewListMapperProvider;

        private Provider<WorkOrderForReviewMapper> workOrderForReviewMapperProvider;

        private Provider<WorkOrderProposalMapper> workOrderProposalMapperProvider;

        private ReassignViewModelFactory_Factory reassignViewModelFactoryProvider;

        private WorkOrderListViewModelFactory_Factory workOrderListViewModelFactoryProvider;

        private WorkOrderDetailsTabViewModelFactory_Factory workOrderDetailsTabViewModelFactoryProvider;

        private TaskListViewModelFactory_Factory taskListViewModelFactoryProvider;

        /**
         * Takes every module plus the externally supplied Context, ScmSdk and interceptor; modules
         * that are only used while wiring, such as SchedulerModule, are not kept as fields.
         */
        private AppComponentImpl(AppNavigationModule appNavigationModuleParam,
                AppCommonModule appCommonModuleParam, AppRepositoryModule appRepositoryModuleParam,
                SchedulerModule schedulerModuleParam, CommonModule commonModuleParam,
                ObserversModule observersModuleParam, HomeObserversModule homeObserversModuleParam,
                Context contextParam, ScmSdk serviceChannelSdkParam,
                Interceptor chuckerInterceptorParam) {
            // Modules and instances are stored before any initialize call so the methods that
            // build objects on demand, such as filePickerViewModelFactory reading context, find
            // them set.
            appCommonModule = appCommonModuleParam;
            context = contextParam;
            appRepositoryModule = appRepositoryModuleParam;
            chuckerInterceptor = chuckerInterceptorParam;
            commonModule = commonModuleParam;
            serviceChannelSdk = serviceChannelSdkParam;
            appNavigationModule = appNavigationModuleParam;

            // initialize, initialize2 and initialize3 must run in this order, since later steps
            // read provider fields assigned by earlier ones; swapping them would leave fields null
            // when a binding reaches for them.
            initialize(appNavigationModuleParam, appCommonModuleParam, appRepositoryModuleParam, schedulerModuleParam, commonModuleParam, observersModuleParam, homeObserversModuleParam, contextParam, serviceChannelSdkParam, chuckerInterceptorParam);
            initialize2(appNavigationModuleParam, appCommonModuleParam, appRepositoryModuleParam, schedulerModuleParam, commonModuleParam, observersModuleParam, homeObserversModuleParam, contextParam, serviceChannelSdkParam, chuckerInterceptorParam);
            initialize3(appNavigationModuleParam, appCommonModuleParam, appRepositoryModuleParam, schedulerModuleParam, commonModuleParam, observersModuleParam, homeObserversModuleParam, contextParam, serviceChannelSdkParam, chuckerInterceptorParam);
        }

        /**
         * Builds a fresh AuditRepo on every call, wrapping whatever provideUserInfoRepo returns at
         * that moment.
         */
        private AuditRepo auditRepo() {
            return new AuditRepo(provideUserInfoRepo());
        }

        /**
         * Reads provideTokenProvider at call time, so this must not run before initialization has
         * assigned that field or it throws NullPointerException.
         */
        private AuthTokenInterceptors authTokenInterceptors() {
            return new AuthTokenInterceptors(provideTokenProvider.get());
        }

        /**
         * Unscoped: each call yields a new ProviderMapper with its own FeedbackMapper, and
         * workOrderMapper and serviceRequestInfoMapper each get separate copies.
         */
        private ProviderMapper providerMapper() {
            return new ProviderMapper(new FeedbackMapper());
        }

        /**
         * Unscoped like the other mapper helpers; statusRepo and workOrderMapper each create their
         * own StatusMapper through this method.
         */
        private StatusMapper statusMapper() {
            return new StatusMapper(new ConstraintMapper());
        }

        private StoreMapper storeMapper() {
            return new StoreMapper(new StoreNoteMapper());
        }

        /**
         * Depends on provideNetworkProvider having been assigned, so it is only usable once
         * initialization has set that field.
         */
        private StatusRepo statusRepo() {
            return new StatusRepo(provideNetworkProvider.get(), statusMapper());
        }

        /**
         * Builds the full mapper tree on every call, including a new StatusRepo, so callers that
         * need one shared instance must hold onto the result.
         */
        private WorkOrderMapper workOrderMapper() {
            return new WorkOrderMapper(providerMapper(), statusMapper(), new CurrencyMapper(), new com.dalnotec.scsdk.data.mappers.asset.AssetMapper(), new InvoiceMapper(), storeMapper(), statusRepo(), new AttachmentMapper());
        }

        private IssueFieldMapper issueFieldMapper() {
            return new IssueFieldMapper(new IssueFieldMapper.DecisionMapper());
        }

        /**
         * AssetMapper, CurrencyMapper and ProviderMapper here are separate instances from those
         * inside workOrderMapper.
         */
        private ServiceRequestInfoMapper serviceRequestInfoMapper() {
            return new ServiceRequestInfoMapper(new com.dalnotec.scsdk.data.mappers.asset.AssetMapper(), new CategoryMapper(), providerMapper(), new PriorityMapper(), new CurrencyMapper(), issueFieldMapper());
        }

        /**
         * Depends on provideAppRouter being available from the navigation bindings; a new
         * coordinator is returned on each call.
         */
        private AppFlowCoordinatorImpl appFlowCoordinatorImpl() {
            return new AppFlowCoordinatorImpl(provideAppRouter());
        }

        /**
         * Mixes the stored Context with provider-backed dependencies; every provider read here has
         * to be initialized before this is called, and a new factory with a fresh
         * GalleryUriUiMapper is made each time.
         */
        private FilePickerViewModelFactory filePickerViewModelFactory() {
            return new FilePickerViewModelFactory(context, bindsDispatcherProvider.get(), new GalleryUriUiMapper(), provideSdkMediaStoreProvider.get(), bindFilePickerInteractorProvider.get(), providesResourceProvider.get());
        }

    }
}
