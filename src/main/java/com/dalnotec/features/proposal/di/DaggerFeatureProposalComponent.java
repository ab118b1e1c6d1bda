/*
 * Wires the proposal feature's Dagger object graph: a builder takes one
 * FeatureProposalDependencies object, the component sets up its providers once, and each inject
 * overload fills a screen's fields. External services are read from the dependencies object when
 * they are needed, through small Provider adapters or directly inside the inject helpers, and each
 * read is null-checked at that moment. The flow coordinator is the only memoized binding, so every
 * screen injected by one component shares a single ProposalFlowCoordinator built over the flow
 * Router from FeatureNavigationModule. Repositories, mappers and use cases are constructed anew on
 * each call. Callers must get a builder, set the dependencies, build, and then call inject on each
 * screen before that screen reads its injected fields.
 */
package com.dalnotec.features.proposal.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.dalnotec.application.di.features.FeatureNavigationModule;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment_MembersInjector;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory_Impl;
import com.dalnotec.features.budget.BudgetInsightsFragment;
import com.dalnotec.features.budget.BudgetInsightsFragment_MembersInjector;
import com.dalnotec.features.budget.mapper.RiskTypeMapper_Factory;
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper_Factory;
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper;
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper_Factory;
import com.dalnotec.features.budget.viewmodel.BudgetInsightsViewModelFactory;
import com.dalnotec.features.budget.viewmodel.BudgetInsightsViewModelFactory_Factory;
import com.dalnotec.features.budget.viewmodel.BudgetInsightsViewModelFactory_Factory_Impl;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.features.proposal.details.ProposalDetailsFragment;
import com.dalnotec.features.proposal.details.ProposalDetailsFragment_MembersInjector;
import com.dalnotec.features.proposal.details.ProposalDetailsViewModelFactory;
import com.dalnotec.features.proposal.details.ProposalDetailsViewModelFactory_Factory;
import com.dalnotec.features.proposal.details.ProposalDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.features.proposal.edit.ProposalApproveDialog;
import com.dalnotec.features.proposal.edit.ProposalApproveDialog_MembersInjector;
import com.dalnotec.features.proposal.edit.ProposalAssignDialog;
import com.dalnotec.features.proposal.edit.ProposalAssignDialog_MembersInjector;
import com.dalnotec.features.proposal.edit.ProposalRecipientListDialog;
import com.dalnotec.features.proposal.edit.ProposalRejectDialog;
import com.dalnotec.features.proposal.edit.ProposalRejectDialog_MembersInjector;
import com.dalnotec.features.proposal.edit.ProposalWorkOrderDetailsDialog;
import com.dalnotec.features.proposal.edit.ProposalWorkOrderDetailsDialog_MembersInjector;
import com.dalnotec.features.proposal.edit.ProposalWorkOrderListDialog;
import com.dalnotec.features.proposal.edit.ProposalWorkOrderListDialog_MembersInjector;
import com.dalnotec.features.proposal.filter.ProposalFilterFragment;
import com.dalnotec.features.proposal.filter.ProposalFilterFragment_MembersInjector;
import com.dalnotec.features.proposal.list.ProposalListFragment;
import com.dalnotec.features.proposal.list.ProposalListFragment_MembersInjector;
import com.dalnotec.features.proposal.list.ProposalListViewModelFactory;
import com.dalnotec.features.proposal.list.ProposalListViewModelFactory_Factory;
import com.dalnotec.features.proposal.list.ProposalListViewModelFactory_Factory_Impl;
import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinator;
import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinatorImpl;
import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinatorImpl_Factory;
import com.dalnotec.features.proposal.navigation.ProposalFlowFragment;
import com.dalnotec.features.proposal.navigation.ProposalFlowFragment_MembersInjector;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo_Factory;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.mappers.CategoryMapper;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper;
import com.dalnotec.scsdk.data.mappers.PriorityMapper;
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper;
import com.dalnotec.scsdk.data.mappers.TradeLegacyMapper;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The raw Provider cast in initialize binds the implementation provider to the interface type,
 * which is an unchecked conversion; this annotation keeps that from raising a warning.
 */
@SuppressWarnings("unchecked")
public final class DaggerFeatureProposalComponent {
  /**
   * The class carries only the static entry point and nested types, so it is never instantiated;
   * builder() is the only way in.
   */
  private DaggerFeatureProposalComponent() {
  }

  /**
   * Returns a new Builder on every call, so two calls lead to two independent component graphs,
   * each with its own navigation module and its own flow coordinator.
   */
  public static FeatureProposalComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input before build; the setter may be called more than once, and
   * the last value set wins.
   */
  private static final class Builder implements FeatureProposalComponent.Builder {
    private FeatureProposalDependencies featureProposalDependencies;

    @Override
    public Builder featureProposalDependencies(FeatureProposalDependencies dep) {
      // A null argument fails here with NullPointerException, so a missing dependencies object is
      // reported at the setter rather than during a later injection.
      this.featureProposalDependencies = Preconditions.checkNotNull(dep);
      return this;
    }

    @Override
    public FeatureProposalComponent build() {
      // If the setter was never called, the field is still null and this throws
      // IllegalStateException naming FeatureProposalDependencies, so the setter must run before
      // build.
      Preconditions.checkBuilderRequirement(featureProposalDependencies, FeatureProposalDependencies.class);
      // Each build creates its own FeatureNavigationModule instance, so two components never share
      // one module object.
      return new FeatureProposalComponentImpl(new FeatureNavigationModule(), featureProposalDependencies);
    }
  }

  /**
   * Holds the module and dependencies passed in, the provider fields wired once in initialize, and
   * private helpers that build or fetch each value an inject call needs.
   */
  private static final class FeatureProposalComponentImpl implements FeatureProposalComponent {
    private final FeatureProposalComponentImpl featureProposalComponentImpl = this;

    /**
     * Kept for navigationFlowNavigatorHolder, which calls the module's methods directly instead of
     * going through a provider field.
     */
    private final FeatureNavigationModule featureNavigationModule;

    /**
     * The source of every external service; each read passes through checkNotNullFromComponent, so
     * a null return fails with NullPointerException when it is used, not when the component is
     * built.
     */
    private final FeatureProposalDependencies featureProposalDependencies;

    /**
     * Feeds only the router provider; navigationFlowNavigatorHolder does not read this field and
     * asks the module for a Cicerone on its own.
     */
    private Provider<Cicerone<Router>> provideFlowCiceroneProvider;

    private Provider<Router> provideFlowRouterProvider;

    private Provider<ProposalFlowCoordinatorImpl> proposalFlowCoordinatorImplProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds ProposalFlowCoordinatorImpl from the flow
     * router and every later get returns that same object. As a result, the flow, list, details
     * and budget insights fragments injected by this component all share one coordinator.
     */
    private Provider<ProposalFlowCoordinator> bindsPorposalFlowCoordinatorProvider;

    private Provider<ScmUserAccess> provideUseAccessProvider;

    private Provider<ScmAuthorizedUser> provideAuthorizedUserProvider;

    private Provider<ProposalRepository> provideProposalRepositoryProvider;

    private Provider<FilterRepo> filterRepoProvider;

    private Provider<IWorkOrderRepository> provideWorkOrderRepositoryProvider;

    private Provider<ResourceProvider> provideSdkResourceProvider;

    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    private Provider<FlowObserverEmitter<Throwable>> provideSelectItemEmitterProvider;

    /**
     * Kept as the concrete factory type because the wrapper in the next field takes it; it holds
     * the eight input providers the list view-model factory is built from.
     */
    private ProposalListViewModelFactory_Factory proposalListViewModelFactoryProvider;

    /**
     * The Provider of the ProposalListViewModelFactory.Factory interface that list fragments
     * receive; it wraps the field above.
     */
    private Provider<ProposalListViewModelFactory.Factory> proposalListFactoryProvider;

    private Provider<PhoneNumberFormatter> providePhoneNumberFormatterProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<ScmWorkOrder> provideScmWorkOrderProvider;

    private Provider<MobileDateProvider> provideMobileDateProvider;

    /**
     * Shared by the details and budget insights factories and built from the resource provider,
     * the date provider and a risk type mapper factory; it has no DoubleCheck wrapper, so the
     * component does not cache a mapper instance.
     */
    private Provider<WorkOrdersBudgetsUiMapper> workOrdersBudgetsUiMapperProvider;

    private ProposalDetailsViewModelFactory_Factory proposalDetailsViewModelFactoryProvider;

    private Provider<ProposalDetailsViewModelFactory.Factory> proposalDetailsFactoryProvider;

    private Provider<MediaStoreProvider> provideMediaStoresProvider;

    private ImageViewerViewModelFactory_Factory imageViewerViewModelFactoryProvider;

    private Provider<ImageViewerViewModelFactory.Factory> imageViewerFactoryProvider;

    private BudgetInsightsViewModelFactory_Factory budgetInsightsViewModelFactoryProvider;

    private Provider<BudgetInsightsViewModelFactory.Factory> budgetInsightsFactoryProvider;

    private FeatureProposalComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        FeatureProposalDependencies featureProposalDependenciesParam) {
      this.featureNavigationModule = featureNavigationModuleParam;
      this.featureProposalDependencies = featureProposalDependenciesParam;
      // The fields are assigned before wiring: initialize uses the parameters, while the helper
      // methods below read the fields, so both must refer to the same two objects.
      initialize(featureNavigationModuleParam, featureProposalDependenciesParam);
    }

    private NavigatorHolder navigationFlowNavigatorHolder() {
      // Calls the module's Cicerone method directly, not through provideFlowCiceroneProvider, and
      // repeats the call on every injection; whether that Cicerone is the same object the flow
      // router came from is decided inside FeatureNavigationModule.
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Builds a new FilterRepo over user access on each call, so the list fragment and the filter
     * fragment each receive their own instance. The list view-model factory gets its FilterRepo
     * through filterRepoProvider, a separate path.
     */
    private FilterRepo filterRepo() {
      return new FilterRepo(Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess()));
    }

    /**
     * Makes three dependency reads: user access, the authorized user and the unauthorized user. If
     * any of them returns null, injection of the filter fragment stops with NullPointerException.
     */
    private UserInfoRepo userInfoRepo() {
      return new UserInfoRepo(Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess()), Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideAuthorizedUser()), Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideScmUnauthorizedUser()));
    }

    /**
     * Like the trade, category and provider-assignment helpers below, reads the network provider
     * from the dependencies and creates its mapper objects inline, so these repositories share
     * neither mappers nor instances across calls.
     */
    private PriorityRepo priorityRepo() {
      return new PriorityRepo(Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideNetworkProvider()), new PriorityMapper(), new PriorityByLocationMapper());
    }

    private TradeRepo tradeRepo() {
      return new TradeRepo(Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideNetworkProvider()), new TradeLegacyMapper());
    }

    private CategoryRepo categoryRepo() {
      // CategoryRepo takes the network provider as its third argument, after its two mappers,
      // unlike the other network-backed repositories here.
      return new CategoryRepo(new CategoryMapper(), new CategoryGLCodeMapper(), Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideNetworkProvider()));
    }

    private ProviderAssignmentRepo providerAssignmentRepo() {
      return new ProviderAssignmentRepo(Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideNetworkProvider()), new ProviderAssignmentMapper());
    }

    /**
     * Built from user access and the authorized user on each injection of the work-order list
     * dialog; nothing caches it.
     */
    private IsFeedBackAllowUseCase isFeedBackAllowUseCase() {
      return new IsFeedBackAllowUseCase(Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess()), Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideAuthorizedUser()));
    }

    /**
     * The order of steps matters, because each create call captures the current value of the
     * earlier fields it is given; wiring a consumer before its inputs would capture null. For
     * example, the router factory takes provideFlowCiceroneProvider, so the Cicerone line must
     * come first, and the coordinator in turn needs the router.
     */
    private void initialize(final FeatureNavigationModule featureNavigationModuleParam,
        final FeatureProposalDependencies featureProposalDependenciesParam) {
      this.provideFlowCiceroneProvider = FeatureNavigationModule_ProvideFlowCiceroneFactory.create(featureNavigationModuleParam);
      this.provideFlowRouterProvider = FeatureNavigationModule_ProvideFlowRouterFactory.create(featureNavigationModuleParam, provideFlowCiceroneProvider);
      this.proposalFlowCoordinatorImplProvider = ProposalFlowCoordinatorImpl_Factory.create(provideFlowRouterProvider);
      // The raw cast lets the Provider<ProposalFlowCoordinatorImpl> serve as a
      // Provider<ProposalFlowCoordinator>; DoubleCheck then makes it a single instance per
      // component, created on the first get.
      this.bindsPorposalFlowCoordinatorProvider = DoubleCheck.provider((Provider) proposalFlowCoordinatorImplProvider);
      // The adapter providers do not call the dependencies here; each defers its call until a
      // factory asks for the value.
      this.provideUseAccessProvider = new ProvideUseAccessProvider(featureProposalDependenciesParam);
      this.provideAuthorizedUserProvider = new ProvideAuthorizedUserProvider(featureProposalDependenciesParam);
      this.provideProposalRepositoryProvider = new ProvideProposalRepositoryProvider(featureProposalDependenciesParam);
      // Given the user access provider; within this component it is used only by the list
      // view-model factory.
      this.filterRepoProvider = FilterRepo_Factory.create(provideUseAccessProvider);
      this.provideWorkOrderRepositoryProvider = new ProvideWorkOrderRepositoryProvider(featureProposalDependenciesParam);
      this.provideSdkResourceProvider = new ProvideSdkResourceProviderProvider(featureProposalDependenciesParam);
      this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(featureProposalDependenciesParam);
      this.provideSelectItemEmitterProvider = new ProvideSelectItemEmitterProvider(featureProposalDependenciesParam);
      // The argument order must match the factory's create signature. The exceptions and
      // select-item emitter providers have the same type, FlowObserverEmitter<Throwable>, so
      // swapping them would still compile; keep exceptions first and select-item second.
      this.proposalListViewModelFactoryProvider = ProposalListViewModelFactory_Factory.create(provideUseAccessProvider, provideAuthorizedUserProvider, provideProposalRepositoryProvider, filterRepoProvider, provideWorkOrderRepositoryProvider, provideSdkResourceProvider, provideExceptionsEmitterProvider, provideSelectItemEmitterProvider);
      this.proposalListFactoryProvider = ProposalListViewModelFactory_Factory_Impl.create(proposalListViewModelFactoryProvider);
      this.providePhoneNumberFormatterProvider = new ProvidePhoneNumberFormatterProvider(featureProposalDependenciesParam);
      this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(featureProposalDependenciesParam);
      this.provideScmWorkOrderProvider = new ProvideScmWorkOrderProvider(featureProposalDependenciesParam);
      this.provideMobileDateProvider = new ProvideMobileDateProviderProvider(featureProposalDependenciesParam);
      // RiskTypeMapper_Factory.create() takes no inputs; the resource and date providers are the
      // adapters wired above.
      this.workOrdersBudgetsUiMapperProvider = WorkOrdersBudgetsUiMapper_Factory.create(provideSdkResourceProvider, provideMobileDateProvider, RiskTypeMapper_Factory.create());
      // Takes twelve inputs: the user, repository and emitter providers also used by the list
      // factory, plus the phone formatter, dispatcher, ScmWorkOrder, the shared budget UI mapper
      // and a WorkOrderBudgetMapper factory. The create call at the budget insights step produces
      // a separate WorkOrderBudgetMapper factory object.
      this.proposalDetailsViewModelFactoryProvider = ProposalDetailsViewModelFactory_Factory.create(provideUseAccessProvider, provideAuthorizedUserProvider, provideProposalRepositoryProvider, provideWorkOrderRepositoryProvider, provideSdkResourceProvider, providePhoneNumberFormatterProvider, provideDispatcherProvider, provideExceptionsEmitterProvider, provideSelectItemEmitterProvider, provideScmWorkOrderProvider, workOrdersBudgetsUiMapperProvider, WorkOrderBudgetMapper_Factory.create());
      this.proposalDetailsFactoryProvider = ProposalDetailsViewModelFactory_Factory_Impl.create(proposalDetailsViewModelFactoryProvider);
      this.provideMediaStoresProvider = new ProvideMediaStoresProviderProvider(featureProposalDependenciesParam);
      // The image viewer factory depends only on media stores, the dispatcher and resources; it
      // takes nothing proposal-specific.
      this.imageViewerViewModelFactoryProvider = ImageViewerViewModelFactory_Factory.create(provideMediaStoresProvider, provideDispatcherProvider, provideSdkResourceProvider);
      this.imageViewerFactoryProvider = ImageViewerViewModelFactory_Factory_Impl.create(imageViewerViewModelFactoryProvider);
      // Reuses the ScmWorkOrder, emitter, resource, dispatcher and budget UI mapper providers from
      // the details wiring, and takes user access as its last argument rather than its first.
      this.budgetInsightsViewModelFactoryProvider = BudgetInsightsViewModelFactory_Factory.create(provideScmWorkOrderProvider, provideExceptionsEmitterProvider, provideSelectItemEmitterProvider, provideSdkResourceProvider, provideDispatcherProvider, workOrdersBudgetsUiMapperProvider, WorkOrderBudgetMapper_Factory.create(), provideUseAccessProvider);
      this.budgetInsightsFactoryProvider = BudgetInsightsViewModelFactory_Factory_Impl.create(budgetInsightsViewModelFactoryProvider);
    }

    @Override
    public void inject(ProposalFlowFragment where) {
      injectProposalFlowFragment(where);
    }

    @Override
    public void inject(ProposalListFragment where) {
      injectProposalListFragment(where);
    }

    @Override
    public void inject(ProposalDetailsFragment where) {
      injectProposalDetailsFragment(where);
    }

    @Override
    public void inject(ProposalRecipientListDialog where) {
    }

    @Override
    public void inject(ProposalFilterFragment where) {
      injectProposalFilterFragment(where);
    }

    @Override
    public void inject(ProposalApproveDialog where) {
      injectProposalApproveDialog(where);
    }

    @Override
    public void inject(ProposalAssignDialog where) {
      injectProposalAssignDialog(where);
    }

    @Override
    public void inject(ProposalRejectDialog where) {
      injectProposalRejectDialog(where);
    }

    @Override
    public void inject(ProposalWorkOrderDetailsDialog where) {
      injectProposalWorkOrderDetailsDialog(where);
    }

    @Override
    public void inject(ProposalWorkOrderListDialog where) {
      injectProposalWorkOrderListDialog(where);
    }

    @Override
    public void inject(ImageViewerFragment where) {
      injectImageViewerFragment(where);
    }

    @Override
    public void inject(BudgetInsightsFragment where) {
      injectBudgetInsightsFragment(where);
    }

    private ProposalFlowFragment injectProposalFlowFragment(ProposalFlowFragment instance) {
      // The first two setters fill members through NavHolderFlowFragment's injector, the navigator
      // holder and the parent flow coordinator from the dependencies; the fragment's own flow
      // coordinator is set after them.
      NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideParentFlowCoordinator()));
      // The first inject call that reaches this get creates the shared coordinator; every later
      // screen receives the same object.
      ProposalFlowFragment_MembersInjector.injectFlowCoordinator(instance, bindsPorposalFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * The list fragment receives two coordinators: the feature's shared flow coordinator and an
     * app-level coordinator read from the dependencies. It also gets its view-model factory, a new
     * FilterRepo and user access.
     */
    private ProposalListFragment injectProposalListFragment(ProposalListFragment instance) {
      ProposalListFragment_MembersInjector.injectFlowCoordinator(instance, bindsPorposalFlowCoordinatorProvider.get());
      ProposalListFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideAppFlowCoordinator()));
      ProposalListFragment_MembersInjector.injectViewModelFactory(instance, proposalListFactoryProvider.get());
      ProposalListFragment_MembersInjector.injectFilterRepo(instance, filterRepo());
      ProposalListFragment_MembersInjector.injectScmUserAccess(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess()));
      return instance;
    }

    /**
     * The details fragment gets the shared coordinator, the attachment helper from the
     * dependencies and the details view-model factory, in that order.
     */
    private ProposalDetailsFragment injectProposalDetailsFragment(ProposalDetailsFragment instance) {
      ProposalDetailsFragment_MembersInjector.injectFlowCoordinator(instance, bindsPorposalFlowCoordinatorProvider.get());
      ProposalDetailsFragment_MembersInjector.injectAttachmentHelper(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideAttachmentHelper()));
      ProposalDetailsFragment_MembersInjector.injectViewModelFactory(instance, proposalDetailsFactoryProvider.get());
      return instance;
    }

    /**
     * Each injection builds six new repositories and then reads user access. The fields are set
     * one by one, so a null dependency partway through throws after the earlier fields are already
     * set.
     */
    private ProposalFilterFragment injectProposalFilterFragment(ProposalFilterFragment instance) {
      ProposalFilterFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepo());
      ProposalFilterFragment_MembersInjector.injectFilterRepo(instance, filterRepo());
      ProposalFilterFragment_MembersInjector.injectPriorityRepo(instance, priorityRepo());
      ProposalFilterFragment_MembersInjector.injectTradeRepo(instance, tradeRepo());
      ProposalFilterFragment_MembersInjector.injectCategoryRepo(instance, categoryRepo());
      ProposalFilterFragment_MembersInjector.injectProviderAssignmentRepo(instance, providerAssignmentRepo());
      ProposalFilterFragment_MembersInjector.injectScUserAccess(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess()));
      return instance;
    }

    /**
     * The approve, assign and reject dialogs each receive the same four fields, in the same order
     * and from the same dependency methods, read directly rather than through the provider fields.
     */
    private ProposalApproveDialog injectProposalApproveDialog(ProposalApproveDialog instance) {
      ProposalApproveDialog_MembersInjector.injectScmUserAccess(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess()));
      ProposalApproveDialog_MembersInjector.injectProposalRepo(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideProposalRepository()));
      ProposalApproveDialog_MembersInjector.injectContainerExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideExceptionsEmitter()));
      // The container slot takes provideExceptionsEmitter and the exceptionsEmitter slot takes
      // provideSelectItemEmitter; both are FlowObserverEmitter<Throwable>, so only this pairing
      // tells them apart.
      ProposalApproveDialog_MembersInjector.injectExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideSelectItemEmitter()));
      return instance;
    }

    private ProposalAssignDialog injectProposalAssignDialog(ProposalAssignDialog instance) {
      ProposalAssignDialog_MembersInjector.injectScmUserAccess(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess()));
      ProposalAssignDialog_MembersInjector.injectProposalRepo(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideProposalRepository()));
      ProposalAssignDialog_MembersInjector.injectContainerExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideExceptionsEmitter()));
      ProposalAssignDialog_MembersInjector.injectExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideSelectItemEmitter()));
      return instance;
    }

    private ProposalRejectDialog injectProposalRejectDialog(ProposalRejectDialog instance) {
      ProposalRejectDialog_MembersInjector.injectScmUserAccess(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess()));
      ProposalRejectDialog_MembersInjector.injectProposalRepo(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideProposalRepository()));
      ProposalRejectDialog_MembersInjector.injectContainerExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideExceptionsEmitter()));
      ProposalRejectDialog_MembersInjector.injectExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideSelectItemEmitter()));
      return instance;
    }

    /**
     * Sets seven fields read straight from the dependencies, including the analytics service and
     * the authorized user; no provider field or helper is involved.
     */
    private ProposalWorkOrderDetailsDialog injectProposalWorkOrderDetailsDialog(
        ProposalWorkOrderDetailsDialog instance) {
      ProposalWorkOrderDetailsDialog_MembersInjector.injectWorkorderRepository(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideWorkOrderRepository()));
      ProposalWorkOrderDetailsDialog_MembersInjector.injectProposalRepo(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideProposalRepository()));
      ProposalWorkOrderDetailsDialog_MembersInjector.injectScAnalytics(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideSCAnalytics()));
      ProposalWorkOrderDetailsDialog_MembersInjector.injectContainerExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideExceptionsEmitter()));
      ProposalWorkOrderDetailsDialog_MembersInjector.injectExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideSelectItemEmitter()));
      ProposalWorkOrderDetailsDialog_MembersInjector.injectScmUserAccess(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess()));
      ProposalWorkOrderDetailsDialog_MembersInjector.injectScmAuthorizedUser(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideAuthorizedUser()));
      return instance;
    }

    /**
     * Besides the two repositories and the emitter pair, gets a feedback use case built anew for
     * this injection.
     */
    private ProposalWorkOrderListDialog injectProposalWorkOrderListDialog(
        ProposalWorkOrderListDialog instance) {
      ProposalWorkOrderListDialog_MembersInjector.injectProposalRepository(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideProposalRepository()));
      ProposalWorkOrderListDialog_MembersInjector.injectWorkorderRepository(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideWorkOrderRepository()));
      ProposalWorkOrderListDialog_MembersInjector.injectContainerExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideExceptionsEmitter()));
      ProposalWorkOrderListDialog_MembersInjector.injectExceptionsEmitter(instance, Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideSelectItemEmitter()));
      ProposalWorkOrderListDialog_MembersInjector.injectIsFeedbackAllowUseCase(instance, isFeedBackAllowUseCase());
      return instance;
    }

    /**
     * Takes only the view-model factory; the image viewer factory provider is not memoized, so the
     * component does not cache what get returns.
     */
    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      ImageViewerFragment_MembersInjector.injectViewModelFactory(instance, imageViewerFactoryProvider.get());
      return instance;
    }

    /**
     * Receives the shared flow coordinator, so budget insights navigates through the same
     * coordinator as the proposal screens, along with its factory.
     */
    private BudgetInsightsFragment injectBudgetInsightsFragment(BudgetInsightsFragment instance) {
      BudgetInsightsFragment_MembersInjector.injectFlowCoordinator(instance, bindsPorposalFlowCoordinatorProvider.get());
      BudgetInsightsFragment_MembersInjector.injectFactory(instance, budgetInsightsFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts one dependencies method to Provider. The dependencies object is captured at
     * construction, but the method is called on every get, so each get returns whatever the
     * dependencies return at that moment.
     */
    private static final class ProvideUseAccessProvider implements Provider<ScmUserAccess> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideUseAccessProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public ScmUserAccess get() {
        // A null return throws NullPointerException on that get, so the failure surfaces when a
        // consuming factory asks for the value, not when the component is built.
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideUseAccess());
      }
    }

    private static final class ProvideAuthorizedUserProvider implements Provider<ScmAuthorizedUser> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideAuthorizedUserProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public ScmAuthorizedUser get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideAuthorizedUser());
      }
    }

    private static final class ProvideProposalRepositoryProvider implements Provider<ProposalRepository> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideProposalRepositoryProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public ProposalRepository get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideProposalRepository());
      }
    }

    private static final class ProvideWorkOrderRepositoryProvider implements Provider<IWorkOrderRepository> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideWorkOrderRepositoryProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public IWorkOrderRepository get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideWorkOrderRepository());
      }
    }

    private static final class ProvideSdkResourceProviderProvider implements Provider<ResourceProvider> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideSdkResourceProviderProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideSdkResourceProvider());
      }
    }

    /**
     * Has the same Provider type as the select-item adapter below; only the dependency method
     * called in get distinguishes the two.
     */
    private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideExceptionsEmitterProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public FlowObserverEmitter<Throwable> get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideExceptionsEmitter());
      }
    }

    /**
     * Calls provideSelectItemEmitter, even though its type matches the exceptions adapter above;
     * the wiring passes these two in fixed order to each factory.
     */
    private static final class ProvideSelectItemEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideSelectItemEmitterProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public FlowObserverEmitter<Throwable> get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideSelectItemEmitter());
      }
    }

    private static final class ProvidePhoneNumberFormatterProvider implements Provider<PhoneNumberFormatter> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvidePhoneNumberFormatterProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public PhoneNumberFormatter get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.providePhoneNumberFormatter());
      }
    }

    private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideDispatcherProviderProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideDispatcherProvider());
      }
    }

    /**
     * ScmWorkOrder is fetched per get, so the details and budget insights factories see what the
     * dependencies return when they build their view models.
     */
    private static final class ProvideScmWorkOrderProvider implements Provider<ScmWorkOrder> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideScmWorkOrderProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public ScmWorkOrder get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideScmWorkOrder());
      }
    }

    private static final class ProvideMobileDateProviderProvider implements Provider<MobileDateProvider> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideMobileDateProviderProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public MobileDateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideMobileDateProvider());
      }
    }

    /**
     * The only consumer within this component is the image viewer factory.
     */
    private static final class ProvideMediaStoresProviderProvider implements Provider<MediaStoreProvider> {
      private final FeatureProposalDependencies featureProposalDependencies;

      ProvideMediaStoresProviderProvider(FeatureProposalDependencies featureProposalDependencies) {
        this.featureProposalDependencies = featureProposalDependencies;
      }

      @Override
      public MediaStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(featureProposalDependencies.provideMediaStoresProvider());
      }
    }
  }
}
