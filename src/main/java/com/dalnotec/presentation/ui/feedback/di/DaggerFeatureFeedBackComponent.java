/*
 * Builds the object graph for the feedback feature and fills the injectable fields of seven
 * fragment types. A caller gets a builder, supplies the required FeatureFeedBackDependencies and
 * calls build(). The component constructor then wires every provider once, in initialize().
 * Host-supplied objects are pulled on demand from the dependencies object through small Provider
 * adapters, while mappers, repositories and use cases are assembled here. The flow coordinator,
 * the provider data store and the scheduler providers are memoized per component and shared by
 * every fragment that component injects; the component itself caches no other binding.
 */
package com.dalnotec.presentation.ui.feedback.di;

import android.content.Context;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.dalnotec.application.di.features.FeatureNavigationModule;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.cache.provider.IProviderDataStore;
import com.dalnotec.cache.provider.ProviderDataStore;
import com.dalnotec.cache.provider.ProviderDataStore_Factory;
import com.dalnotec.data.ProviderRepository;
import com.dalnotec.data.ProviderRepository_Factory;
import com.dalnotec.domain.interactor.feedback.GetFeedbackAnswersUseCase;
import com.dalnotec.domain.schedulers.IObserverSchedulerProvider;
import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.domain.schedulers.IWorkSchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider_Factory;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.network.RetrofitBuilder_Factory;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider_Factory;
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider_Factory;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.FeedbackProviderEditFragment;
import com.dalnotec.presentation.ui.feedback.FeedbackProviderEditFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.FeedbackProviderFragment;
import com.dalnotec.presentation.ui.feedback.FeedbackProviderFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.FeedbackProviderListFragment;
import com.dalnotec.presentation.ui.feedback.FeedbackProviderListFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.FeedbackWorkOrderListFragment;
import com.dalnotec.presentation.ui.feedback.FeedbackWorkOrderListFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.browser.FeedbackBrowserFragment;
import com.dalnotec.presentation.ui.feedback.browser.FeedbackBrowserFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.flow.FeedBackFlowFragment;
import com.dalnotec.presentation.ui.feedback.flow.FeedBackFlowFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator;
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinatorImpl;
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinatorImpl_Factory;
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabFragment;
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModelFactory;
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModelFactory_Factory;
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModelFactory_Factory_Impl;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper_Factory;
import com.dalnotec.scsdk.data.database.SdkDatabase;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo_Factory;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository_Factory;
import com.dalnotec.scsdk.data.mappers.AttachmentMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CategoryMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ConstraintMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper_Factory;
import com.dalnotec.scsdk.data.mappers.CurrencyMapper_Factory;
import com.dalnotec.scsdk.data.mappers.InvoiceMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper_DecisionMapper_Factory;
import com.dalnotec.scsdk.data.mappers.IssueFieldMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper_Factory;
import com.dalnotec.scsdk.data.mappers.PriorityMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ProviderMapper;
import com.dalnotec.scsdk.data.mappers.ProviderMapper_Factory;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper;
import com.dalnotec.scsdk.data.mappers.ServiceRequestInfoMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StatusMapper;
import com.dalnotec.scsdk.data.mappers.StatusMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StoreMapper;
import com.dalnotec.scsdk.data.mappers.StoreMapper_Factory;
import com.dalnotec.scsdk.data.mappers.StoreNoteMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderCreatorMapper_Factory;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper_Factory;
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackAnswerMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ProviderReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewListMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper_Factory;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewProviderInfoMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewWorkOrderPostMapper;
import com.dalnotec.scsdk.data.mappers.feedback.SurveyAnsweredQuestionsMapper;
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper_Factory;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import com.dalnotec.scsdk.data.remote.retrofit.ScApi_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes only the static builder(); the private constructor keeps the class from being
 * instantiated.
 */
public final class DaggerFeatureFeedBackComponent {
  private DaggerFeatureFeedBackComponent() {
  }

  /**
   * Each call returns a new, empty builder, so separate builds give independent components, each
   * with its own memoized coordinator, data store and schedulers.
   */
  public static FeatureFeedBackComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input and turns it into a component; the modules are not
   * configurable from outside.
   */
  private static final class Builder implements FeatureFeedBackComponent.Builder {
    /**
     * Stays null until the setter is called, and build() refuses to proceed while it is still
     * null.
     */
    private FeatureFeedBackDependencies featureFeedBackDependencies;

    @Override
    public Builder featureFeedBackDependencies(FeatureFeedBackDependencies featureFeedBackDependencies) {
      // A null argument fails here at once with a NullPointerException rather than later in
      // build(). Returning this lets calls be chained.
      this.featureFeedBackDependencies = Preconditions.checkNotNull(featureFeedBackDependencies);
      return this;
    }

    @Override
    public FeatureFeedBackComponent build() {
      // Throws IllegalStateException naming FeatureFeedBackDependencies if the setter was never
      // called, so a half-configured builder never yields a component.
      Preconditions.checkBuilderRequirement(featureFeedBackDependencies, FeatureFeedBackDependencies.class);
      // Both modules are created here without arguments, so every component owns fresh module
      // instances. Calling build() twice on the same builder gives two unrelated components that
      // share only the dependencies object.
      return new FeatureFeedBackComponentImpl(new FeatureNavigationModule(), new FeedbackCommonModule(), featureFeedBackDependencies);
    }
  }

  /**
   * Holds the provider graph built in initialize() and serves the fragment injection methods.
   * Bindings not stored as provider fields, such as the repos and analytics, are assembled fresh
   * inside the method that needs them.
   */
  private static final class FeatureFeedBackComponentImpl implements FeatureFeedBackComponent {
    /**
     * Kept because navigationFlowNavigatorHolder() calls into this module directly each time a
     * flow fragment is injected, outside the provider graph.
     */
    private final FeatureNavigationModule featureNavigationModule;

    /**
     * Read after construction by the on-demand bindings: the user and feedback repos, analytics,
     * logger, phone formatter and parent flow coordinator.
     */
    private final FeatureFeedBackDependencies featureFeedBackDependencies;

    private final FeatureFeedBackComponentImpl featureFeedBackComponentImpl = this;

    private Provider<IssueFieldMapper> issueFieldMapperProvider;

    private Provider<Context> provideContextProvider;

    private Provider<SdkDatabase> provideDataBaseProvider;

    private Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider;

    private Provider<ScmWorkOrder> provideScmWorkOrderProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<WorkOrderRepository> workOrderRepositoryProvider;

    private Provider<ProviderDataStore> providerDataStoreProvider;

    private Provider<IProviderDataStore> bindsProviderDataStoreProvider;

    private Provider<ProviderDataSource> provideProviderDataSourceProvider;

    private Provider<ProviderRepository> providerRepositoryProvider;

    /**
     * Not memoized by the component, so each get() calls the module's provideFlowCicerone again;
     * whether that returns one shared Cicerone depends on the module.
     */
    private Provider<Cicerone<Router>> provideFlowCiceroneProvider;

    private Provider<Router> provideFlowRouterProvider;

    private Provider<FeedBackFlowCoordinatorImpl> feedBackFlowCoordinatorImplProvider;

    /**
     * Memoized, so every fragment injected by this component receives the same coordinator
     * instance, and the router inside it is fetched only once, when the coordinator is first
     * built.
     */
    private Provider<FeedBackFlowCoordinator> bindsFeedBackFlowCoordinatorProvider;

    private Provider<ScmUserAccess> provideScmUserAccessProvider;

    private Provider<IFeedbackRepository> provideIFeedbackRepositoryProvider;

    private Provider<IRetrofitHelper> provideIRetrofitHelperProvider;

    private Provider<RetrofitBuilder> retrofitBuilderProvider;

    private Provider<ScApi> scApiProvider;

    private Provider<ProviderMapper> providerMapperProvider;

    private Provider<StatusMapper> statusMapperProvider;

    private Provider<StoreMapper> storeMapperProvider;

    private Provider<NetworkProvider> provideNetworkProvider;

    private Provider<StatusRepo> statusRepoProvider;

    private Provider<WorkOrderMapper> workOrderMapperProvider;

    private Provider<ResourceProvider> provideSdkResourceProvider;

    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    /**
     * Stored as the concrete factory class rather than a Provider, because it is handed to the
     * _Impl wrapper that adapts it to FeedbackTabViewModelFactory.Factory.
     */
    private FeedbackTabViewModelFactory_Factory feedbackTabViewModelFactoryProvider;

    private Provider<FeedbackTabViewModelFactory.Factory> factoryProvider;

    private Provider<IWorkSchedulerProvider> provideWorkSchedulerProvider;

    private Provider<IObserverSchedulerProvider> provideObserverSchedulerProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    /**
     * Memoized, so every GetFeedbackAnswersUseCase built by this component shares one
     * ISchedulerProvider.
     */
    private Provider<ISchedulerProvider> provideSchedulerProvider;

    private FeatureFeedBackComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        FeedbackCommonModule feedbackCommonModuleParam,
        FeatureFeedBackDependencies featureFeedBackDependenciesParam) {
      // The navigation module and the dependencies are kept in fields for later on-demand lookups;
      // initialize() itself works from its parameters.
      this.featureNavigationModule = featureNavigationModuleParam;
      this.featureFeedBackDependencies = featureFeedBackDependenciesParam;
      initialize(featureNavigationModuleParam, feedbackCommonModuleParam, featureFeedBackDependenciesParam);

    }

    private NavigatorHolder navigationFlowNavigatorHolder() {
      // Gets its Cicerone by calling the module method directly, not through
      // provideFlowCiceroneProvider. The holder given to the flow fragment and the router inside
      // the coordinator therefore come from separate provideFlowCicerone calls. They pair up only
      // if the module returns the same Cicerone on both calls, because Cicerone routes commands
      // only to navigators set on its own holder.
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule,
          FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Fills the SCUIBaseFragment fields first, then this fragment's own fields, so base-class
     * state is in place before subclass state.
     */
    private FeedbackProviderFragment injectFeedbackProviderFragment(
        FeedbackProviderFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException if the dependencies object returns
      // null, so a missing host binding surfaces at injection time rather than later in the
      // fragment.
      SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideSCAnalytics()));
      SCUIBaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideLogger()));
      // Same memoized coordinator as every other fragment of this component, so navigation
      // requests from all screens go through one router.
      FeedbackProviderFragment_MembersInjector.injectFlowCoordinator(instance, bindsFeedBackFlowCoordinatorProvider.get());
      // userInfoRepo() and feedbackRepo() build new objects on every call, so this fragment's
      // repos are not shared with any other fragment.
      FeedbackProviderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepo());
      FeedbackProviderFragment_MembersInjector.injectFeedbackRepo(instance, feedbackRepo());
      FeedbackProviderFragment_MembersInjector.injectPhoneNumberFormatter(instance, Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.providePhoneNumberFormatter()));
      return instance;
    }

    private FeedbackProviderListFragment injectFeedbackProviderListFragment(
        FeedbackProviderListFragment instance) {
      FeedbackProviderListFragment_MembersInjector.injectFlowCoordinator(instance, bindsFeedBackFlowCoordinatorProvider.get());
      // The assisted factory is resolved per injection; the three list and tab fragments each
      // receive what factoryProvider.get() returns.
      FeedbackProviderListFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private FeedbackProviderEditFragment injectFeedbackProviderEditFragment(
        FeedbackProviderEditFragment instance) {
      // A fresh FeedbackRepo, separate from the one given to FeedbackProviderFragment or wrapped
      // in the browser's use case.
      FeedbackProviderEditFragment_MembersInjector.injectFeedbackRepo(instance, feedbackRepo());
      FeedbackProviderEditFragment_MembersInjector.injectFlowCoordinator(instance, bindsFeedBackFlowCoordinatorProvider.get());
      return instance;
    }

    private FeedbackBrowserFragment injectFeedbackBrowserFragment(FeedbackBrowserFragment instance) {
      FeedbackBrowserFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepo());
      // The use case brings its own new FeedbackRepo along with the shared scheduler provider.
      FeedbackBrowserFragment_MembersInjector.injectGetFeedbackAnswersUseCase(instance, getFeedbackAnswersUseCase());
      FeedbackBrowserFragment_MembersInjector.injectFlowCoordinator(instance, bindsFeedBackFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Public entry points for fragments. Each one delegates to a private injector that sets the
     * fields and returns the same instance, and the return value is ignored here.
     */
    @Override
    public void inject(FeedbackTabFragment where) {
      injectFeedbackTabFragment(where);
    }

    @Override
    public void inject(FeedBackFlowFragment where) {
      injectFeedBackFlowFragment(where);
    }

    @Override
    public void inject(FeedbackWorkOrderListFragment where) {
      injectFeedbackWorkOrderListFragment(where);
    }

    @Override
    public void inject(FeedbackProviderFragment where) {
      injectFeedbackProviderFragment(where);
    }

    @Override
    public void inject(FeedbackProviderListFragment where) {
      injectFeedbackProviderListFragment(where);
    }

    @Override
    public void inject(FeedbackProviderEditFragment where) {
      injectFeedbackProviderEditFragment(where);
    }

    @Override
    public void inject(FeedbackBrowserFragment where) {
      injectFeedbackBrowserFragment(where);
    }

    /**
     * Wires the provider graph once per component. Each create() call captures the provider
     * references passed to it at that moment, so every field must be assigned before it is passed
     * to a later factory. If the order were swapped, a factory would capture null and fail on its
     * first get(). For example, statusRepoProvider is set before workOrderMapperProvider, and the
     * router before the coordinator.
     */
    private void initialize(final FeatureNavigationModule featureNavigationModuleParam,
        final FeedbackCommonModule feedbackCommonModuleParam,
        final FeatureFeedBackDependencies featureFeedBackDependenciesParam) {
      this.provideFlowCiceroneProvider = FeatureNavigationModule_ProvideFlowCiceroneFactory.create(featureNavigationModuleParam);
      // The router provider reads from provideFlowCiceroneProvider, so each router request goes
      // back to the module for a Cicerone.
      this.provideFlowRouterProvider = FeatureNavigationModule_ProvideFlowRouterFactory.create(featureNavigationModuleParam, provideFlowCiceroneProvider);
      this.feedBackFlowCoordinatorImplProvider = FeedBackFlowCoordinatorImpl_Factory.create(provideFlowRouterProvider);
      // The raw cast drops the type argument so the memoized provider of the implementation can be
      // stored as a provider of the FeedBackFlowCoordinator interface. DoubleCheck makes the
      // coordinator a per-component single instance.
      this.bindsFeedBackFlowCoordinatorProvider = DoubleCheck.provider((Provider) feedBackFlowCoordinatorImplProvider);
      // These adapters defer every call to the dependencies object until get() is called, so
      // nothing is requested from the host while the graph is being wired.
      this.provideSdkResourceProvider = new ProvideSdkResourceProviderProvider(featureFeedBackDependenciesParam);
      this.provideScmUserAccessProvider = new ProvideScmUserAccessProvider(featureFeedBackDependenciesParam);
      this.provideIFeedbackRepositoryProvider = new ProvideIFeedbackRepositoryProvider(featureFeedBackDependenciesParam);
      this.provideIRetrofitHelperProvider = new ProvideIRetrofitHelperProvider(featureFeedBackDependenciesParam);
      this.retrofitBuilderProvider = RetrofitBuilder_Factory.create(provideIRetrofitHelperProvider);
      // ScApi is built through RetrofitBuilder, which in turn takes the host's IRetrofitHelper.
      // None of the three is memoized, so each work-order repository built gets its own chain.
      this.scApiProvider = ScApi_Factory.create(retrofitBuilderProvider);
      // providerMapperProvider is shared by the work-order mapper, the service-request mapper and
      // the provider repository. It is not memoized, though, so each consumer gets its own mapper
      // object.
      this.providerMapperProvider = ProviderMapper_Factory.create(FeedbackMapper_Factory.create());
      this.statusMapperProvider = StatusMapper_Factory.create(ConstraintMapper_Factory.create());
      this.storeMapperProvider = StoreMapper_Factory.create(StoreNoteMapper_Factory.create());
      this.provideNetworkProvider = new ProvideNetworkProviderProvider(featureFeedBackDependenciesParam);
      // StatusRepo needs the network provider and the status mapper, so both are assigned above
      // before this line.
      this.statusRepoProvider = StatusRepo_Factory.create(provideNetworkProvider, statusMapperProvider);
      // The work-order mapper combines eight collaborators. Stateless mappers such as the currency
      // and invoice ones come from argument-free factories, while provider, status, store and
      // status-repo dependencies come from the fields set above.
      this.workOrderMapperProvider = WorkOrderMapper_Factory.create(providerMapperProvider, statusMapperProvider, CurrencyMapper_Factory.create(), AssetMapper_Factory.create(), InvoiceMapper_Factory.create(), storeMapperProvider, statusRepoProvider, AttachmentMapper_Factory.create());
      this.issueFieldMapperProvider = IssueFieldMapper_Factory.create(IssueFieldMapper_DecisionMapper_Factory.create());
      this.serviceRequestInfoMapperProvider = ServiceRequestInfoMapper_Factory.create(AssetMapper_Factory.create(), CategoryMapper_Factory.create(), providerMapperProvider, PriorityMapper_Factory.create(), CurrencyMapper_Factory.create(), issueFieldMapperProvider);
      this.provideScmWorkOrderProvider = new ProvideScmWorkOrderProvider(featureFeedBackDependenciesParam);
      this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(featureFeedBackDependenciesParam);
      this.provideContextProvider = new ProvideContextProvider(featureFeedBackDependenciesParam);
      // The largest binding: API access, eleven mappers and three host objects (ScmWorkOrder,
      // DispatcherProvider, Context). It is unscoped, so each FeedbackTabViewModelFactory gets a
      // newly assembled repository.
      this.workOrderRepositoryProvider = WorkOrderRepository_Factory.create(scApiProvider, workOrderMapperProvider, AttachmentMapper_Factory.create(), serviceRequestInfoMapperProvider, WorkOrderCreatorMapper_Factory.create(), CreateWoRequestMapper_Factory.create(), PriorityMapper_Factory.create(), CategoryMapper_Factory.create(), CategoryGLCodeMapper_Factory.create(), ReviewMapper_Factory.create(), statusMapperProvider, PriorityByLocationMapper_Factory.create(), provideScmWorkOrderProvider, provideDispatcherProvider, provideContextProvider);
      this.provideDataBaseProvider = new ProvideDataBaseProvider(featureFeedBackDependenciesParam);
      this.providerDataStoreProvider = ProviderDataStore_Factory.create(provideDataBaseProvider);
      // Memoized, so one ProviderDataStore, built on the host's SdkDatabase, serves every
      // ProviderRepository this component creates.
      this.bindsProviderDataStoreProvider = DoubleCheck.provider((Provider) providerDataStoreProvider);
      this.provideProviderDataSourceProvider = new ProvideProviderDataSourceProvider(featureFeedBackDependenciesParam);
      // ProviderRepository reads from the shared data store and the host's remote data source, and
      // maps results with the provider and technician mappers.
      this.providerRepositoryProvider = ProviderRepository_Factory.create(bindsProviderDataStoreProvider, provideProviderDataSourceProvider, providerMapperProvider, TechnicianMapper_Factory.create());
      this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(featureFeedBackDependenciesParam);
      // Gathers every dependency of FeedbackTabViewModelFactory, including the host's exception
      // emitter, which is pulled only when a factory instance is built.
      this.feedbackTabViewModelFactoryProvider = FeedbackTabViewModelFactory_Factory.create(provideSdkResourceProvider, provideScmUserAccessProvider, provideIFeedbackRepositoryProvider, workOrderRepositoryProvider, provideScmWorkOrderProvider, providerRepositoryProvider, provideDispatcherProvider, provideExceptionsEmitterProvider, ReviewFeedbackMapper_Factory.create());
      // Wraps the factory so that callers of the FeedbackTabViewModelFactory.Factory interface are
      // routed to the dependencies gathered above.
      this.factoryProvider = FeedbackTabViewModelFactory_Factory_Impl.create(feedbackTabViewModelFactoryProvider);
      // The work and observer scheduler providers are each memoized from the module's methods, so
      // one instance of each exists per component.
      this.provideWorkSchedulerProvider = DoubleCheck.provider(FeedbackCommonModule_ProvideWorkSchedulerProviderFactory.create(feedbackCommonModuleParam, WorkSchedulerProvider_Factory.create()));
      this.provideObserverSchedulerProvider = DoubleCheck.provider(FeedbackCommonModule_ProvideObserverSchedulerProviderFactory.create(feedbackCommonModuleParam, ObserverSchedulerProvider_Factory.create()));
      // SchedulerProvider combines the two memoized schedulers. It is not cached itself, but the
      // memoized wrapper below calls it only once.
      this.schedulerProvider = SchedulerProvider_Factory.create(provideWorkSchedulerProvider, provideObserverSchedulerProvider);
      // Memoizes whatever the module returns for ISchedulerProvider, so the module method runs at
      // most once per component.
      this.provideSchedulerProvider = DoubleCheck.provider(FeedbackCommonModule_ProvideSchedulerProviderFactory.create(feedbackCommonModuleParam, schedulerProvider));
    }

    /**
     * Builds a new UserInfoRepo on each call from three host objects, each checked for null; a
     * null from the host throws at injection time.
     */
    private UserInfoRepo userInfoRepo() {
      return new UserInfoRepo(Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideScmUserAccess()), Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideScmAuthorizedUser()), Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideScmUnauthorizedUser()));
    }

    private FeedbackRepo feedbackRepo() {
      // Builds a whole new FeedbackRepo and all its mappers on every call. This gives two
      // ReviewMapper instances per repo: one passed directly and one inside the list mapper.
      return new FeedbackRepo(new ReviewMapper(), reviewListMapper(), new ReviewWorkOrderPostMapper(), new ProviderReviewMapper(), new ReviewProviderInfoMapper(), feedbackQuestionMapper(), new SurveyAnsweredQuestionsMapper(), new FeedbackAnswerMapper());
    }

    private ReviewListMapper reviewListMapper() {
      // The list mapper gets its own ReviewMapper for mapping individual entries, separate from
      // the one FeedbackRepo receives directly.
      return new ReviewListMapper(new ReviewMapper());
    }

    private FeedbackQuestionMapper feedbackQuestionMapper() {
      // The question mapper is built from its two nested mappers, one for questions and one for
      // answers, both created new.
      return new FeedbackQuestionMapper(new FeedbackQuestionMapper.SurveyQuestionMapper(), new FeedbackQuestionMapper.SurveyAnswerMapper());
    }

    private GetFeedbackAnswersUseCase getFeedbackAnswersUseCase() {
      // Pairs the per-component memoized scheduler provider with a newly built FeedbackRepo, so
      // each browser fragment's use case has its own repo but shares the schedulers.
      return new GetFeedbackAnswersUseCase(provideSchedulerProvider.get(), feedbackRepo());
    }

    private FeedbackTabFragment injectFeedbackTabFragment(FeedbackTabFragment instance) {
      // The tab fragment, like the two list fragments, gets the shared coordinator plus the
      // view-model factory from factoryProvider.
      FeedbackTabFragment_MembersInjector.injectFlowCoordinator(instance, bindsFeedBackFlowCoordinatorProvider.get());
      FeedbackTabFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private FeedBackFlowFragment injectFeedBackFlowFragment(FeedBackFlowFragment instance) {
      // The NavHolderFlowFragment base fields come first. They are the navigator holder, taken
      // from a direct module call, and the parent coordinator, taken from the host and checked for
      // null.
      NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideParentFlowCoordinator()));
      // The same memoized coordinator as the child fragments, so the flow fragment and its child
      // screens drive one router.
      FeedBackFlowFragment_MembersInjector.injectFlowCoordinator(instance, bindsFeedBackFlowCoordinatorProvider.get());
      return instance;
    }

    private FeedbackWorkOrderListFragment injectFeedbackWorkOrderListFragment(
        FeedbackWorkOrderListFragment instance) {
      // Gets the shared coordinator plus a view-model factory, on the same pattern as
      // FeedbackTabFragment.
      FeedbackWorkOrderListFragment_MembersInjector.injectFlowCoordinator(instance, bindsFeedBackFlowCoordinatorProvider.get());
      FeedbackWorkOrderListFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Adapts the host's provideContext() to a Provider. Like each adapter below, it holds only the
     * dependencies object and caches nothing, so every get() calls the host again.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideContextProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public Context get() {
        // A null from the host throws a NullPointerException here instead of being passed into
        // WorkOrderRepository.
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideContext());
      }
    }

    private static final class ProvideDataBaseProvider implements Provider<SdkDatabase> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideDataBaseProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public SdkDatabase get() {
        // Requested when ProviderDataStore is built. That store is memoized, so the component
        // builds it only once.
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideDataBase());
      }
    }

    private static final class ProvideScmWorkOrderProvider implements Provider<ScmWorkOrder> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideScmWorkOrderProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public ScmWorkOrder get() {
        // Used both by WorkOrderRepository and directly by FeedbackTabViewModelFactory, and each
        // consumer pulls from the host through this adapter.
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideScmWorkOrder());
      }
    }

    private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideDispatcherProviderProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideDispatcherProvider());
      }
    }

    private static final class ProvideProviderDataSourceProvider implements Provider<ProviderDataSource> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideProviderDataSourceProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public ProviderDataSource get() {
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideProviderDataSource());
      }
    }

    private static final class ProvideScmUserAccessProvider implements Provider<ScmUserAccess> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideScmUserAccessProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public ScmUserAccess get() {
        // Serves the view-model factory. userInfoRepo() asks the host for user access directly
        // instead of going through this provider.
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideScmUserAccess());
      }
    }

    private static final class ProvideIFeedbackRepositoryProvider implements Provider<IFeedbackRepository> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideIFeedbackRepositoryProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public IFeedbackRepository get() {
        // The feedback repository interface comes from the host, unlike the FeedbackRepo that this
        // component builds itself.
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideIFeedbackRepository());
      }
    }

    private static final class ProvideIRetrofitHelperProvider implements Provider<IRetrofitHelper> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideIRetrofitHelperProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public IRetrofitHelper get() {
        // The root of the API chain: RetrofitBuilder, and through it ScApi, take whatever helper
        // the host returns here.
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideIRetrofitHelper());
      }
    }

    private static final class ProvideNetworkProviderProvider implements Provider<NetworkProvider> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideNetworkProviderProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public NetworkProvider get() {
        // Consumed only by StatusRepo, which the work-order mapper then uses.
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideNetworkProvider());
      }
    }

    private static final class ProvideSdkResourceProviderProvider implements Provider<ResourceProvider> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideSdkResourceProviderProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public ResourceProvider get() {
        // Supplies resources to FeedbackTabViewModelFactory; the host is asked again on every
        // factory build.
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideSdkResourceProvider());
      }
    }

    private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
      private final FeatureFeedBackDependencies featureFeedBackDependencies;

      ProvideExceptionsEmitterProvider(FeatureFeedBackDependencies featureFeedBackDependencies) {
        this.featureFeedBackDependencies = featureFeedBackDependencies;
      }

      @Override
      public FlowObserverEmitter<Throwable> get() {
        // The emitter typed for Throwable is handed to the view-model factory, and a null from the
        // host fails here rather than inside the view model.
        return Preconditions.checkNotNullFromComponent(featureFeedBackDependencies.provideExceptionsEmitter());
      }
    }
  }
}
