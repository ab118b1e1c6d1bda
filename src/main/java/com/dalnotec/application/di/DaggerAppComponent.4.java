package com.dalnotec.application.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.gson.Gson;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.analytics.AnalyticsProviderImpl;
import com.dalnotec.application.di.module.AppRepositoryModule;
import com.dalnotec.application.di.module.AppRepositoryModule_ProvideNotificationTokenRepoFactory;
import com.dalnotec.application.di.navigation.AppNavigationModule;
import com.dalnotec.application.di.navigation.AppNavigationModule_ProvideAppCiceroneFactory;
import com.dalnotec.application.di.navigation.AppNavigationModule_ProvideAppNavigatorHolderFactory;
import com.dalnotec.application.service.BadgeServiceHelper;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.domain.interactor.feedback.PostSurveyAnswersUseCase;
import com.dalnotec.domain.interactor.storelocations.StoreLocationInteractorAdapter;
import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.features.badgesTutorial.BadgesTutorialViewModelFactory;
import com.dalnotec.features.eula.agreement.EulaAgreementViewModelFactory;
import com.dalnotec.features.eula.notsigned.EulaNotSignedViewModelFactory;
import com.dalnotec.features.main.AppViewModelFactory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper;
import com.dalnotec.observer.home.HomeEvent;
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.mappers.WorkOrderAddressMapper;
import com.dalnotec.presentation.ui.inventory.PartListViewModelFactory;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper;
import com.dalnotec.presentation.ui.privacy_policy_china.ChinaPrivacyPolicyDialogViewModelFactory;
import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService;
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider;
import com.dalnotec.scmcoredata.api.device.location.DeviceLocation;
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider;
import com.dalnotec.scmcoredata.api.features.migration.UserMigration;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.datasources.local.badges.BadgesTutorialDataStore;
import com.dalnotec.scmcoredata.data.repositories.badges.BadgesTutorialRepositoryImpl;
import com.dalnotec.scmcoredata.domain.logic.badges.BadgesTutorialInteractorImpl;
import com.dalnotec.scmcoredata.domain.logic.eula.EulaInteractor;
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.BackgroundTokenUpdateUseCase;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshUserProfileUseCase;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase;
import com.dalnotec.scmcoredata.domain.repositories.eula.EulaRepository;
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository;
import com.dalnotec.scmsdk.api.features.auth.ScmAuth;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo;
import com.dalnotec.scsdk.data.datastore.BadgeRepo;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper;
import com.dalnotec.scsdk.data.mappers.CategoryMapper;
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper;
import com.dalnotec.scsdk.data.mappers.TradeLegacyMapper;
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper;
import com.dalnotec.scsdk.data.mappers.asset.ValidationRulesMapper;
import com.dalnotec.scsdk.data.mappers.badges.BadgeAccountMapper;
import com.dalnotec.scsdk.data.mappers.badges.DispatchedWorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackAnswerMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ProviderReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewListMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewProviderInfoMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewWorkOrderPostMapper;
import com.dalnotec.scsdk.data.mappers.feedback.SurveyAnsweredQuestionsMapper;
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.InventoryRepository;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;
import com.dalnotec.scui.ui.SCUINavigator;

import javax.inject.Provider;

/**
 * Dagger-style component that assembles the app's object graph. Each private factory method below
 * builds a fresh instance on every call: nothing it returns is cached here, so two callers never
 * share one.
 */
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding that is obtained through a Provider rather than built
     * inline. Whether a Provider hands back the same object each time depends on how that field is
     * set, which this class body does not do, so only the get() calls below show per-call
     * behaviour.
     */
    private static final class AppComponentImpl implements AppComponent {

        private Provider<AnalyticsProviderImpl> analyticsProviderImplProvider;
        private Provider<EulaRepository> bindEulaRepositoryProvider;
        private Provider<BackgroundTasksService> bindsBackgroundTasksServiceProvider;
        private Provider<BadgesTutorialDataStore> bindsBadgesTutorialDataStoreProvider;
        private Provider<DeepLinkProvider> bindsDeepLinkProvider;
        private Provider<DeviceLocation> bindsDeviceLocationProvider;
        private Provider<DispatcherProvider> bindsDispatcherProvider;
        private Provider<LoginRepository> bindsLoginRepositoryProvider;
        private Provider<MobileDateProvider> bindsMobileDateProvider;
        private Provider<NetworkStateFlow> bindsNetworkStateFlowProvider;
        private Provider<NotificationProvider> bindsNotificationProvider;
        private Provider<PhoneNumberFormatter> bindsPhoneNumberFormatterProvider;
        private Provider<StoreLocationInteractor> bindsStoreLocationInteractorProvider;
        private Provider<UserMigration> bindsUserMigrationProvider;
        private Provider<SCAnalytics> provideAnalyticsProvider;
        private Provider<IAssetValidationRulesRepo> provideAssetValidationRulesRepoProvider;
        private Provider<AttachmentCache> provideAttachmentCacheProvider;
        private Provider<ScmAuth> provideAuthProvider;
        private Provider<ScmAuthorizedUser> provideAuthorizedUserProvider;
        private Provider<EnvironmentsRepository> provideEnvironmentsRepositoryProvider;
        private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;
        private Provider<FlowObserver<Throwable>> provideExceptionsFlowProvider;
        private Provider<Gson> provideGsonProvider;
        private Provider<FlowObserverEmitter<HomeEvent>> provideHomeEventsEmitterProvider;
        private Provider<FlowObserverEmitter<HomeNavigationEvent>> provideHomeNavigationEmitterProvider;
        private Provider<InventoryRepository> provideInventoryRepositoryProvider;
        private Provider<ScmLocations> provideLocationsProvider;
        private Provider<NetworkProvider> provideNetworkProvider;
        private Provider<ISchedulerProvider> provideSchedulerProvider;
        private Provider<ScmWorkOrder> provideScmWorkOrderProvider;
        private Provider<ScmUnauthorizedUser> provideUnauthorizedUserProvider;
        private Provider<ScmUserAccess> provideUserAccessProvider;
        private Provider<WeatherRepository> provideWeatherRepositoryProvider;
        private Provider<ResourceProvider> providesResourceProvider;
        /**
         * Module instances are kept because some bindings, such as the navigation holder and the
         * notification token repo, are resolved by calling static factories on them per request.
         */
        private final AppRepositoryModule appRepositoryModule;
        private final AppNavigationModule appNavigationModule;

        private RefreshUserProfileUseCase refreshUserProfileUseCase() {
            // The authorized user is fetched from its Provider once, when the use case is built,
            // and held for the use case's lifetime.
            return new RefreshUserProfileUseCase(this.provideAuthorizedUserProvider.get());
        }

        private ProviderRepo providerRepo() {
            return new ProviderRepo(providerMapper());
        }

        private CategoryRepo categoryRepo() {
            return new CategoryRepo(new CategoryMapper(), new CategoryGLCodeMapper(), this.provideNetworkProvider.get());
        }

        private TradeRepo tradeRepo() {
            return new TradeRepo(this.provideNetworkProvider.get(), new TradeLegacyMapper());
        }

        private ProviderAssignmentRepo providerAssignmentRepo() {
            return new ProviderAssignmentRepo(this.provideNetworkProvider.get(), new ProviderAssignmentMapper());
        }

        private AssetRepo assetRepo() {
            // The fully qualified AssetMapper name avoids a clash with another class named
            // AssetMapper.
            return new AssetRepo(new com.dalnotec.scsdk.data.mappers.asset.AssetMapper(), new AssetServiceHistoryMapper());
        }

        private LogoutUseCase logoutUseCase() {
            // Builds a new LogoutUseCase on every call, together with new ProviderRepo,
            // CategoryRepo, TradeRepo, ProviderAssignmentRepo and AssetRepo objects and their
            // mappers. appViewModelFactory, eulaAgreementViewModelFactory and
            // eulaNotSignedViewModelFactory each call this, so each gets its own copy of those
            // repos. Any state kept inside them is not shared between those factories.
            return new LogoutUseCase(this.provideAuthorizedUserProvider.get(), providerRepo(), statusRepo(), provideUserInfoRepo(), this.provideAssetValidationRulesRepoProvider.get(), providePriorityRepo(), categoryRepo(), tradeRepo(), providerAssignmentRepo(), assetRepo(), this.provideWeatherRepositoryProvider.get(), this.bindsLoginRepositoryProvider.get(), this.bindsDeviceLocationProvider.get(), this.bindsBackgroundTasksServiceProvider.get(), this.analyticsProviderImplProvider.get());
        }

        private HttpExceptionMapper httpExceptionMapper() {
            return new HttpExceptionMapper(this.providesResourceProvider.get(), this.provideGsonProvider.get());
        }

        private com.dalnotec.features.main.mapper.ExceptionMapper exceptionMapper() {
            // ExceptionMapper receives its own new HttpExceptionMapper. Both share the same
            // resource provider and Gson instances only if those Provider fields return
            // singletons.
            return new com.dalnotec.features.main.mapper.ExceptionMapper(this.providesResourceProvider.get(), httpExceptionMapper(), this.provideGsonProvider.get());
        }

        private BackgroundTokenUpdateUseCase backgroundTokenUpdateUseCase() {
            return new BackgroundTokenUpdateUseCase(this.bindsBackgroundTasksServiceProvider.get());
        }

        private LoginInteractor loginInteractor() {
            return new LoginInteractor(this.provideAuthProvider.get(), this.bindsLoginRepositoryProvider.get());
        }

        private com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper updateAppTypeMapper() {
            // loginInteractor() builds a new LoginInteractor here.
            // chinaPrivacyPolicyDialogViewModelFactory builds another, so the two never share one.
            return new com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper(loginInteractor(), this.providesResourceProvider.get());
        }

        private AppViewModelFactory appViewModelFactory() {
            // The argument order must match the AppViewModelFactory constructor exactly. Two pairs
            // here are easy to swap: the authorized and unauthorized user providers, and
            // analyticsProviderImplProvider against provideAnalyticsProvider.
            return new AppViewModelFactory(this.bindsNetworkStateFlowProvider.get(), this.bindsDeepLinkProvider.get(), this.bindsNotificationProvider.get(), this.provideHomeNavigationEmitterProvider.get(), this.provideAuthorizedUserProvider.get(), this.provideUnauthorizedUserProvider.get(), refreshUserProfileUseCase(), this.provideUserAccessProvider.get(), this.analyticsProviderImplProvider.get(), logoutUseCase(), this.provideAnalyticsProvider.get(), this.provideExceptionsFlowProvider.get(), exceptionMapper(), this.providesResourceProvider.get(), AppRepositoryModule_ProvideNotificationTokenRepoFactory.provideNotificationTokenRepo(this.appRepositoryModule), backgroundTokenUpdateUseCase(), updateAppTypeMapper(), this.bindsUserMigrationProvider.get(), provideFilterRepo(), this.bindsPhoneNumberFormatterProvider.get(), this.provideEnvironmentsRepositoryProvider.get(), this.bindsDispatcherProvider.get());
        }

        private NavigatorHolder appNavigationHolderNavigatorHolder() {
            // A fresh Cicerone instance is requested from the module and then passed to the holder
            // factory. If the module does not return the same Cicerone each time, this holder
            // belongs to a different Cicerone than any router taken from another call.
            return AppNavigationModule_ProvideAppNavigatorHolderFactory.provideAppNavigatorHolder(this.appNavigationModule, AppNavigationModule_ProvideAppCiceroneFactory.provideAppCicerone(this.appNavigationModule));
        }

        private SCUINavigator sCUINavigator() {
            // The image, video and media stores come from unshown factory methods, which may or
            // may not return fresh objects. The attachment cache and resource provider come from
            // Provider fields.
            return new SCUINavigator(this.provideAttachmentCacheProvider.get(), provideImageStore(), provideVideoStore(), provideMediaStore(), this.providesResourceProvider.get());
        }

        private DispatchedWorkOrderMapper dispatchedWorkOrderMapper() {
            // storeMapper() and providerMapper() are each called here, and providerMapper() is
            // also called by providerRepo(). Every call produces a separate mapper instance.
            return new DispatchedWorkOrderMapper(storeMapper(), providerMapper());
        }

        private BadgeAccountMapper badgeAccountMapper() {
            return new BadgeAccountMapper(dispatchedWorkOrderMapper());
        }

        private BadgeRepo badgeRepo() {
            // Builds the full mapper chain BadgeAccountMapper -> DispatchedWorkOrderMapper ->
            // store/provider mappers on every call.
            return new BadgeRepo(badgeAccountMapper(), this.provideScmWorkOrderProvider.get());
        }

        private BadgeServiceHelper badgeServiceHelper() {
            // Gets its own DispatchedWorkOrderMapper, separate from the one inside any BadgeRepo.
            return new BadgeServiceHelper(dispatchedWorkOrderMapper());
        }

        private NoteUiMapper noteUiMapper() {
            // AttachmentMapper is created inline here, so each NoteUiMapper gets its own.
            return new NoteUiMapper(this.provideUserAccessProvider.get(), this.bindsMobileDateProvider.get(), new AttachmentMapper());
        }

        private StoreLocationInteractorAdapter storeLocationInteractorAdapter() {
            // Adapts the StoreLocationInteractor binding together with ScmLocations into a new
            // adapter on each call.
            return new StoreLocationInteractorAdapter(this.bindsStoreLocationInteractorProvider.get(), this.provideLocationsProvider.get());
        }

        private IsFeedBackAllowUseCase isFeedBackAllowUseCase() {
            // Uses both the user access and authorized user Providers. Both are fetched at
            // construction time, not when the check runs.
            return new IsFeedBackAllowUseCase(this.provideUserAccessProvider.get(), this.provideAuthorizedUserProvider.get());
        }

        private AssetValidationRulesRepo assetValidationRulesRepo() {
            // Built independently of provideAssetValidationRulesRepoProvider, the Provider that
            // LogoutUseCase receives, so the two can be distinct objects.
            return new AssetValidationRulesRepo(new ValidationRulesMapper());
        }

        private ReviewListMapper reviewListMapper() {
            return new ReviewListMapper(new ReviewMapper());
        }

        private FeedbackQuestionMapper feedbackQuestionMapper() {
            // The nested question and answer mappers are created per FeedbackQuestionMapper and
            // never reused between calls.
            return new FeedbackQuestionMapper(new FeedbackQuestionMapper.SurveyQuestionMapper(), new FeedbackQuestionMapper.SurveyAnswerMapper());
        }

        private FeedbackRepo feedbackRepo() {
            // ReviewMapper is created twice: once passed directly and once inside
            // reviewListMapper(). FeedbackRepo therefore holds two distinct ReviewMapper
            // instances.
            return new FeedbackRepo(new ReviewMapper(), reviewListMapper(), new ReviewWorkOrderPostMapper(), new ProviderReviewMapper(), new ReviewProviderInfoMapper(), feedbackQuestionMapper(), new SurveyAnsweredQuestionsMapper(), new FeedbackAnswerMapper());
        }

        private PostSurveyAnswersUseCase postSurveyAnswersUseCase() {
            // Each use case gets a new FeedbackRepo, so nothing the repo keeps in memory carries
            // over between use case instances.
            return new PostSurveyAnswersUseCase(this.provideSchedulerProvider.get(), feedbackRepo());
        }

        private PartListViewModelFactory partListViewModelFactory() {
            // Receives the same kind of Throwable emitter as eulaAgreementViewModelFactory.
            return new PartListViewModelFactory(this.provideInventoryRepositoryProvider.get(), this.providesResourceProvider.get(), this.provideExceptionsEmitterProvider.get(), this.bindsDispatcherProvider.get());
        }

        private ChinaPrivacyPolicyDialogViewModelFactory chinaPrivacyPolicyDialogViewModelFactory() {
            // Gets its own LoginInteractor, separate from the one held by UpdateAppTypeMapper.
            return new ChinaPrivacyPolicyDialogViewModelFactory(loginInteractor());
        }

        private EulaInteractor eulaInteractor() {
            return new EulaInteractor(this.bindEulaRepositoryProvider.get());
        }

        private EulaAgreementViewModelFactory eulaAgreementViewModelFactory() {
            // The exceptions emitter here is the Throwable emitter. It pairs with
            // provideExceptionsFlowProvider, the flow passed to AppViewModelFactory, so errors
            // emitted here can surface through that flow.
            return new EulaAgreementViewModelFactory(eulaInteractor(), this.bindsDispatcherProvider.get(), this.provideExceptionsEmitterProvider.get(), logoutUseCase());
        }

        private EulaNotSignedViewModelFactory eulaNotSignedViewModelFactory() {
            return new EulaNotSignedViewModelFactory(logoutUseCase());
        }

        private BadgesTutorialRepositoryImpl badgesTutorialRepositoryImpl() {
            return new BadgesTutorialRepositoryImpl(this.bindsBadgesTutorialDataStoreProvider.get());
        }

        private BadgesTutorialInteractorImpl badgesTutorialInteractorImpl() {
            // The repository is built directly over the data store with no Provider in between. A
            // new repository and interactor are created per factory call.
            return new BadgesTutorialInteractorImpl(badgesTutorialRepositoryImpl());
        }

        private BadgesTutorialViewModelFactory badgesTutorialViewModelFactory() {
            // Home events are pushed through provideHomeEventsEmitterProvider, which is separate
            // from the home navigation emitter handed to AppViewModelFactory.
            return new BadgesTutorialViewModelFactory(this.provideHomeEventsEmitterProvider.get(), badgesTutorialInteractorImpl(), this.providesResourceProvider.get());
        }

        private WorkOrderAddressMapper workOrderAddressMapper() {
            return new WorkOrderAddressMapper(this.providesResourceProvider.get());
        }
    }
}
