/*
 * Wires the site audit screens and their status filter dialog to their dependencies. The builder
 * collects two modules and a required FeatureSiteAuditDependencies object. The component turns
 * these into a graph of Provider objects once, in initialize, and then hands each fragment its
 * values through its members injector on every inject call. Most providers are thin adapters that
 * ask the dependencies object again on each get and reject a null result. Four are cached for the
 * component's lifetime: the site audit flow coordinator, and the select-location observer with the
 * emitter and flow built from it, so every screen shares one coordinator and one location channel.
 */
package com.dalnotec.features.siteaudit.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.dalnotec.application.di.features.FeatureNavigationModule;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment_MembersInjector;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory_Impl;
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment;
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment_MembersInjector;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory_Factory;
import com.dalnotec.commonfeatures.multicamera.MultiCameraViewModelFactory_Factory_Impl;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.features.addcomment.AddCommentFragment;
import com.dalnotec.features.addcomment.AddCommentFragment_MembersInjector;
import com.dalnotec.features.addcomment.AddCommentViewModelFactory;
import com.dalnotec.features.addcomment.AddCommentViewModelFactory_Factory;
import com.dalnotec.features.addcomment.AddCommentViewModelFactory_Factory_Impl;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;
import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesFragment;
import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesFragment_MembersInjector;
import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesViewModelFactory;
import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesViewModelFactory_Factory;
import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesViewModelFactory_Factory_Impl;
import com.dalnotec.features.siteaudit.checkitem.SiteAuditCheckItemsFragment;
import com.dalnotec.features.siteaudit.checkitem.SiteAuditCheckItemsFragment_MembersInjector;
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper_Factory;
import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModelFactory;
import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModelFactory_Factory;
import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModelFactory_Factory_Impl;
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsFragment;
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsFragment_MembersInjector;
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModelFactory;
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModelFactory_Factory;
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.features.siteaudit.checkitemdetails.model.ServiceRequestInfoMapper_Factory;
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper;
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper_Factory;
import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesFragment;
import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesFragment_MembersInjector;
import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesViewModelFactory;
import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesViewModelFactory_Factory;
import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesViewModelFactory_Factory_Impl;
import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUiMapper_Factory;
import com.dalnotec.features.siteaudit.checklist.SiteAuditCheckListsFragment;
import com.dalnotec.features.siteaudit.checklist.SiteAuditCheckListsFragment_MembersInjector;
import com.dalnotec.features.siteaudit.checklist.model.AuditAreaUiMapper_Factory;
import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModelFactory;
import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModelFactory_Factory;
import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModelFactory_Factory_Impl;
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesFragment;
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesFragment_MembersInjector;
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModelFactory;
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModelFactory_Factory;
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModelFactory_Factory_Impl;
import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUiMapper_Factory;
import com.dalnotec.features.siteaudit.main.MainSiteAuditFragment;
import com.dalnotec.features.siteaudit.main.MainSiteAuditFragment_MembersInjector;
import com.dalnotec.features.siteaudit.main.MainSiteAuditViewModelFactory;
import com.dalnotec.features.siteaudit.main.mapper.CompletedAuditUiMapper;
import com.dalnotec.features.siteaudit.main.mapper.LocalAuditUiMapper;
import com.dalnotec.features.siteaudit.main.mapper.OpenedAuditUiMapper;
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinatorImpl;
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinatorImpl_Factory;
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowFragment;
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowFragment_MembersInjector;
import com.dalnotec.features.siteaudit.notavailable.SiteAuditNotAvailableFragment;
import com.dalnotec.features.siteaudit.notavailable.SiteAuditNotAvailableFragment_MembersInjector;
import com.dalnotec.features.siteaudit.notavailable.SiteAuditNotAvailableViewModelFactory;
import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsFragment;
import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsFragment_MembersInjector;
import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsViewModelFactory;
import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsViewModelFactory_Factory;
import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper_Factory;
import com.dalnotec.features.siteaudit.statisticitems.model.RatingValueModeMapper_Factory;
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemsUiMapper;
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemsUiMapper_Factory;
import com.dalnotec.features.siteaudit.statusfilter.FilterByStatusDialog;
import com.dalnotec.features.siteaudit.statusfilter.FilterByStatusDialog_MembersInjector;
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModelFactory;
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModelFactory_Factory;
import com.dalnotec.features.siteaudit.statusfilter.viewmodel.FilterByStatusViewModelFactory_Factory_Impl;
import com.dalnotec.features.siteaudit.tools.SelectLocationObserver;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider cast in initialize, where the
 * implementation provider is stored in a field typed by the SiteAuditFlowCoordinator interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeatureSiteAuditComponent {
  // Holds no state and is never instantiated; components are only obtained through builder().
  private DaggerFeatureSiteAuditComponent() {
  }

  // Returns a fresh Builder on each call, so two build() calls on separate builders produce two
  // independent components, each with its own coordinator and select-location observer.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the component's inputs before construction. The two modules are optional and get
  // defaults in build(); the dependencies object is mandatory.
  public static final class Builder {
    /**
     * Stays null until its setter is called; build() replaces null with a new
     * FeatureNavigationModule.
     */
    private FeatureNavigationModule featureNavigationModule;

    /**
     * Stays null until its setter is called; build() replaces null with a new
     * FeatureSiteAuditObserverModule.
     */
    private FeatureSiteAuditObserverModule featureSiteAuditObserverModule;

    /**
     * The only input with no default; build() fails if it is still null.
     */
    private FeatureSiteAuditDependencies featureSiteAuditDependencies;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException instead of letting build() quietly fall
     * back to the default module; returns this so calls can be chained.
     */
    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    /**
     * Same contract as the navigation module setter: a null argument throws at once, and a
     * non-null one overrides the default that build() would create.
     */
    public Builder featureSiteAuditObserverModule(FeatureSiteAuditObserverModule featureSiteAuditObserverModule) {
      this.featureSiteAuditObserverModule = Preconditions.checkNotNull(featureSiteAuditObserverModule);
      return this;
    }

    /**
     * Throws on null right away; calling it is the one step callers must not skip, or build() will
     * fail.
     */
    public Builder featureSiteAuditDependencies(FeatureSiteAuditDependencies featureSiteAuditDependencies) {
      this.featureSiteAuditDependencies = Preconditions.checkNotNull(featureSiteAuditDependencies);
      return this;
    }

    /**
     * Fills in defaults, checks the required input and constructs the component. Example:
     * builder().featureSiteAuditDependencies(deps).build() yields a component with a new
     * navigation module and a new observer module, while builder().build() throws because no
     * dependencies were given.
     */
    public FeatureSiteAuditComponent build() {
      // Defaulting happens here rather than in the field initializer, so a module passed to the
      // setter is never overwritten.
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      if (featureSiteAuditObserverModule == null) {
        this.featureSiteAuditObserverModule = new FeatureSiteAuditObserverModule();
      }
      // Throws IllegalStateException naming FeatureSiteAuditDependencies when the setter was never
      // called, before any provider is wired.
      Preconditions.checkBuilderRequirement(featureSiteAuditDependencies, FeatureSiteAuditDependencies.class);
      // The builder keeps its references, so calling build() twice on one builder yields two
      // components that share the same module and dependency objects but not the cached providers.
      return new FeatureSiteAuditComponentImpl(featureNavigationModule, featureSiteAuditObserverModule, featureSiteAuditDependencies);
    }
  }

  // Holds the provider graph and implements each inject method. Values are either read through
  // stored Provider fields built in initialize, or assembled on demand by the private factory
  // methods for types that are not wired as providers.
  private static final class FeatureSiteAuditComponentImpl implements FeatureSiteAuditComponent {
    private final FeatureSiteAuditComponentImpl featureSiteAuditComponentImpl = this;

    /**
     * Each factoryProviderN field wraps the matching *_Factory field below into a Provider of the
     * nested Factory interface that the fragment receives; the numbering follows the order of
     * assignment in initialize, not any screen order.
     */
    private Provider<MultiCameraViewModelFactory.Factory> factoryProvider;

    private Provider<SiteAuditCheckListsViewModelFactory.Factory> factoryProvider2;

    private Provider<SiteAuditCheckListTemplatesViewModelFactory.Factory> factoryProvider3;

    private Provider<SiteAuditCheckItemsViewModelFactory.Factory> factoryProvider4;

    private Provider<SiteAuditTemplatesViewModelFactory.Factory> factoryProvider5;

    private Provider<SiteAuditCheckItemDetailsViewModelFactory.Factory> factoryProvider6;

    private Provider<SiteAuditCheckItemTemplatesViewModelFactory.Factory> factoryProvider7;

    private Provider<AddCommentViewModelFactory.Factory> factoryProvider8;

    private Provider<SiteAuditStatisticItemDetailsViewModelFactory.Factory> factoryProvider9;

    private Provider<ImageViewerViewModelFactory.Factory> factoryProvider10;

    private Provider<FilterByStatusViewModelFactory.Factory> factoryProvider11;

    /**
     * These hold the underlying ViewModel factory providers that were passed to the wrappers
     * above; they are assigned inline during initialize and are not read anywhere else in the
     * shown code.
     */
    private MultiCameraViewModelFactory_Factory multiCameraViewModelFactoryProvider;

    private SiteAuditCheckListsViewModelFactory_Factory siteAuditCheckListsViewModelFactoryProvider;

    private SiteAuditCheckListTemplatesViewModelFactory_Factory siteAuditCheckListTemplatesViewModelFactoryProvider;

    private SiteAuditCheckItemsViewModelFactory_Factory siteAuditCheckItemsViewModelFactoryProvider;

    private SiteAuditTemplatesViewModelFactory_Factory siteAuditTemplatesViewModelFactoryProvider;

    private SiteAuditCheckItemDetailsViewModelFactory_Factory siteAuditCheckItemDetailsViewModelFactoryProvider;

    private SiteAuditCheckItemTemplatesViewModelFactory_Factory siteAuditCheckItemTemplatesViewModelFactoryProvider;

    private AddCommentViewModelFactory_Factory addCommentViewModelFactoryProvider;

    private SiteAuditStatisticItemDetailsViewModelFactory_Factory siteAuditStatisticItemDetailsViewModelFactoryProvider;

    private ImageViewerViewModelFactory_Factory imageViewerViewModelFactoryProvider;

    private FilterByStatusViewModelFactory_Factory filterByStatusViewModelFactoryProvider;

    /**
     * Built from provideFlowCiceroneProvider, which is not cached, and read only when the flow
     * coordinator is first created.
     */
    private Provider<Router> provideFlowRouterProvider;

    /**
     * Adapter over the dependencies object; feeds only the flow coordinator.
     */
    private Provider<AppFlowCoordinator> provideAppFlowCoordinatorProvider;

    /**
     * Unscoped provider of the concrete coordinator; no injection site reads it directly, only
     * through the cached binding below.
     */
    private Provider<SiteAuditFlowCoordinatorImpl> siteAuditFlowCoordinatorImplProvider;

    /**
     * Cached wrapper over the implementation provider, so every fragment that asks for a
     * SiteAuditFlowCoordinator gets the same instance for this component's lifetime.
     */
    private Provider<SiteAuditFlowCoordinator> bindsSiteAuditFlowCoordinatorProvider;

    /**
     * Shared by most ViewModel factories and the statistic items mapper; re-reads the dependencies
     * object on each get.
     */
    private Provider<ResourceProvider> provideSdkResourceProviderProvider;

    /**
     * Channel through which the ViewModel factories' products can report Throwables; obtained from
     * the dependencies object rather than created here.
     */
    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<MobileDateProvider> provideMobileDateProvider;

    /**
     * Not cached, and used by both the check item details and the statistic item details
     * factories, so each of them gets the mapper through its own get call.
     */
    private Provider<StatisticItemsUiMapper> statisticItemsUiMapperProvider;

    /**
     * Typed with the com.dalnotec.core.tools MediaStoreProvider; used by the work order template
     * mapper, check item details and add comment factories.
     */
    private Provider<MediaStoreProvider> provideMediaStoreProvider;

    /**
     * Depends on provideMediaStoreProvider, which must be assigned first in initialize.
     */
    private Provider<WorkOrderTemplateMapper> workOrderTemplateMapperProvider;

    private Provider<VideoStoreProvider> provideVideoStoreProvider;

    private Provider<AttachmentCache> provideAttachmentCacheProvider;

    private Provider<FlowObserver<WorkOrderAction>> provideCreateWorkOrderFlowProvider;

    private Provider<ScmAuthorizedUser> provideScmAuthorizedUserProvider;

    private Provider<IWorkOrderRepository> provideWorkOrderRepositoryProvider;

    private Provider<ScmUserAccess> provideScmUserAccessProvider;

    private Provider<ScmSiteAudit> provideSiteAuditProvider;

    /**
     * Typed with the platformtoolskit MediaStoreProvider, which has the same simple name as the
     * core one and so is written fully qualified; only the image viewer factory uses it.
     */
    private Provider<com.dalnotec.platformtoolskit.providers.MediaStoreProvider> provideMediaStoresProvider;

    /**
     * Cached single observer; both the emitter and the flow providers are created from this same
     * provider, which is what lets them share one instance.
     */
    private Provider<SelectLocationObserver> provideSelectLocationObserverProvider;

    /**
     * Kept as a field because the private factory methods and some inject methods read the
     * dependencies object directly instead of through a provider.
     */
    private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

    /**
     * Kept so navigationFlowNavigatorHolder can call the module on each flow fragment injection.
     */
    private final FeatureNavigationModule featureNavigationModule;

    /**
     * Cached emitter injected into SiteAuditFlowFragment.
     */
    private Provider<FlowObserverEmitter<Integer>> provideSelectLocationEmitterProvider;

    /**
     * Cached flow passed to MainSiteAuditViewModelFactory; it comes from the same observer
     * provider as the emitter above.
     */
    private Provider<FlowObserver<Integer>> provideSelectLocationFlowProvider;

    /**
     * Not cached, so each get asks the module again; the router provider is its only reader.
     */
    private Provider<Cicerone<Router>> provideFlowCiceroneProvider;

    /**
     * Only Builder.build() calls this, after null checks and defaults, so all three arguments are
     * non-null here.
     */
    private FeatureSiteAuditComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        FeatureSiteAuditObserverModule featureSiteAuditObserverModuleParam,
        FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
      // These two must be stored before initialize runs, since the method-based factories read
      // them; initialize itself uses only its parameters.
      this.featureNavigationModule = featureNavigationModuleParam;
      this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      initialize(featureNavigationModuleParam, featureSiteAuditObserverModuleParam, featureSiteAuditDependenciesParam);

    }

    /**
     * Builds a new NavigatorHolder on each SiteAuditFlowFragment injection. It obtains a Cicerone
     * by calling the module's provide method directly rather than through
     * provideFlowCiceroneProvider, so whether this holder shares a Cicerone with the router given
     * to the coordinator depends on what FeatureNavigationModule returns.
     */
    private NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Creates a new mapper on each call; it reads the date and resource providers from the
     * dependencies object, and a null from either throws a NullPointerException at injection time
     * rather than when the component is built.
     */
    private OpenedAuditUiMapper openedAuditUiMapper() {
      return new OpenedAuditUiMapper(Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideMobileDateProvider()), Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideSdkResourceProvider()));
    }

    /**
     * Needs only the date provider; like the other two audit mappers, it is rebuilt for every main
     * screen injection.
     */
    private CompletedAuditUiMapper completedAuditUiMapper() {
      return new CompletedAuditUiMapper(Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideMobileDateProvider()));
    }

    /**
     * Takes the same two inputs as the opened audit mapper, in the same order, and is also created
     * fresh on each call.
     */
    private LocalAuditUiMapper localAuditUiMapper() {
      return new LocalAuditUiMapper(Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideMobileDateProvider()), Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideSdkResourceProvider()));
    }

    /**
     * Assembled by hand on each main screen injection rather than through a stored provider.
     * Example: injecting MainSiteAuditFragment twice creates two view model factories and six
     * mappers, but both factories receive the same cached select-location flow. Every dependencies
     * call is null-checked here, so a missing locations source fails during inject.
     */
    private MainSiteAuditViewModelFactory mainSiteAuditViewModelFactory() {
      return new MainSiteAuditViewModelFactory(Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideSdkResourceProvider()), provideSelectLocationFlowProvider.get(), Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideScmAuthorizedUser()), Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideScmUserAccess()), Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideLocations()), Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideSiteAudit()), openedAuditUiMapper(), completedAuditUiMapper(), localAuditUiMapper(), Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideExceptionsEmitter()), Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideDispatcherProvider()));
    }

    /**
     * Creates a new factory per injection, using only the resource provider.
     */
    private SiteAuditNotAvailableViewModelFactory siteAuditNotAvailableViewModelFactory() {
      return new SiteAuditNotAvailableViewModelFactory(Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideSdkResourceProvider()));
    }

    /**
     * Wires every provider in dependency order: each field must be assigned before any later line
     * passes it as an argument, since the factories capture the Provider references at creation
     * time. Moving a line above the assignment of a provider it uses would hand the factory a null
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeatureNavigationModule featureNavigationModuleParam,
        final FeatureSiteAuditObserverModule featureSiteAuditObserverModuleParam,
        final FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
      // MultiCamera's ViewModel factory has no dependencies, so its provider is created without
      // arguments.
      this.factoryProvider = MultiCameraViewModelFactory_Factory_Impl.create(multiCameraViewModelFactoryProvider = MultiCameraViewModelFactory_Factory.create());
      this.provideFlowCiceroneProvider = FeatureNavigationModule_ProvideFlowCiceroneFactory.create(featureNavigationModuleParam);
      // Must follow the Cicerone provider assignment, since it captures that field's current
      // value.
      this.provideFlowRouterProvider = FeatureNavigationModule_ProvideFlowRouterFactory.create(featureNavigationModuleParam, provideFlowCiceroneProvider);
      this.provideAppFlowCoordinatorProvider = new ProvideAppFlowCoordinatorProvider(featureSiteAuditDependenciesParam);
      // Combines the flow router and the app flow coordinator; both must already be assigned on
      // the two lines above.
      this.siteAuditFlowCoordinatorImplProvider = SiteAuditFlowCoordinatorImpl_Factory.create(provideFlowRouterProvider, provideAppFlowCoordinatorProvider);
      // The raw cast lets the implementation provider be stored as a Provider of the interface;
      // DoubleCheck caches the first coordinator it creates and returns it on every later get.
      this.bindsSiteAuditFlowCoordinatorProvider = DoubleCheck.provider((Provider) siteAuditFlowCoordinatorImplProvider);
      // The observer must be cached before the two lines below use it, or the emitter and the flow
      // would each get their own observer.
      this.provideSelectLocationObserverProvider = DoubleCheck.provider(FeatureSiteAuditObserverModule_ProvideSelectLocationObserverFactory.create(featureSiteAuditObserverModuleParam));
      // Example: SiteAuditFlowFragment emits through this emitter while
      // MainSiteAuditViewModelFactory consumes the flow from the next line; both derive from the
      // single cached observer.
      this.provideSelectLocationEmitterProvider = DoubleCheck.provider(FeatureSiteAuditObserverModule_ProvideSelectLocationEmitterFactory.create(featureSiteAuditObserverModuleParam, provideSelectLocationObserverProvider));
      this.provideSelectLocationFlowProvider = DoubleCheck.provider(FeatureSiteAuditObserverModule_ProvideSelectLocationFlowFactory.create(featureSiteAuditObserverModuleParam, provideSelectLocationObserverProvider));
      // These four adapters are created before the check lists factory because it captures all
      // four.
      this.provideSdkResourceProviderProvider = new ProvideSdkResourceProviderProvider(featureSiteAuditDependenciesParam);
      this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(featureSiteAuditDependenciesParam);
      this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(featureSiteAuditDependenciesParam);
      this.provideSiteAuditProvider = new ProvideSiteAuditProvider(featureSiteAuditDependenciesParam);
      // The check lists factory receives a fresh AuditAreaUiMapper provider from its own create
      // call.
      this.factoryProvider2 = SiteAuditCheckListsViewModelFactory_Factory_Impl.create(siteAuditCheckListsViewModelFactoryProvider = SiteAuditCheckListsViewModelFactory_Factory.create(provideSdkResourceProviderProvider, provideExceptionsEmitterProvider, provideDispatcherProvider, provideSiteAuditProvider, AuditAreaUiMapper_Factory.create()));
      // Reuses the adapters built above and does not depend on the resource provider.
      this.factoryProvider3 = SiteAuditCheckListTemplatesViewModelFactory_Factory_Impl.create(siteAuditCheckListTemplatesViewModelFactoryProvider = SiteAuditCheckListTemplatesViewModelFactory_Factory.create(provideExceptionsEmitterProvider, provideDispatcherProvider, provideSiteAuditProvider, AuditCheckListTemplateUiMapper_Factory.create()));
      // Assigned here because the check items factory on the next line is its first reader.
      this.provideScmUserAccessProvider = new ProvideScmUserAccessProvider(featureSiteAuditDependenciesParam);
      this.factoryProvider4 = SiteAuditCheckItemsViewModelFactory_Factory_Impl.create(siteAuditCheckItemsViewModelFactoryProvider = SiteAuditCheckItemsViewModelFactory_Factory.create(provideSdkResourceProviderProvider, provideExceptionsEmitterProvider, provideDispatcherProvider, provideScmUserAccessProvider, provideSiteAuditProvider, CheckItemUiMapper_Factory.create()));
      // The templates factory takes the site audit provider first, unlike its siblings, which take
      // it later in their argument order.
      this.factoryProvider5 = SiteAuditTemplatesViewModelFactory_Factory_Impl.create(siteAuditTemplatesViewModelFactoryProvider = SiteAuditTemplatesViewModelFactory_Factory.create(provideSiteAuditProvider, provideExceptionsEmitterProvider, provideDispatcherProvider));
      // Must precede the statistic items mapper, which captures it.
      this.provideMobileDateProvider = new ProvideMobileDateProviderProvider(featureSiteAuditDependenciesParam);
      // Combines three argument-free mapper providers with the resource and date adapters; the
      // resulting provider is reused by two factories below.
      this.statisticItemsUiMapperProvider = StatisticItemsUiMapper_Factory.create(AttachmentUiMapper_Factory.create(), provideSdkResourceProviderProvider, CheckItemUiMapper_Factory.create(), RatingValueModeMapper_Factory.create(), provideMobileDateProvider);
      this.provideMediaStoreProvider = new ProvideMediaStoreProvider(featureSiteAuditDependenciesParam);
      // Must follow the core media store adapter assignment on the line above.
      this.workOrderTemplateMapperProvider = WorkOrderTemplateMapper_Factory.create(provideMediaStoreProvider);
      // The next three adapters are assigned now because the check item details factory captures
      // them.
      this.provideCreateWorkOrderFlowProvider = new ProvideCreateWorkOrderFlowProvider(featureSiteAuditDependenciesParam);
      this.provideScmAuthorizedUserProvider = new ProvideScmAuthorizedUserProvider(featureSiteAuditDependenciesParam);
      this.provideWorkOrderRepositoryProvider = new ProvideWorkOrderRepositoryProvider(featureSiteAuditDependenciesParam);
      // The widest factory here, capturing fifteen providers; every field it names is assigned on
      // an earlier line, including the scm user access adapter from further up.
      this.factoryProvider6 = SiteAuditCheckItemDetailsViewModelFactory_Factory_Impl.create(siteAuditCheckItemDetailsViewModelFactoryProvider = SiteAuditCheckItemDetailsViewModelFactory_Factory.create(provideSdkResourceProviderProvider, statisticItemsUiMapperProvider, RatingValueModeMapper_Factory.create(), AttachmentUiMapper_Factory.create(), workOrderTemplateMapperProvider, ServiceRequestInfoMapper_Factory.create(), CheckItemUiMapper_Factory.create(), provideExceptionsEmitterProvider, provideCreateWorkOrderFlowProvider, provideDispatcherProvider, provideMediaStoreProvider, provideSiteAuditProvider, provideScmAuthorizedUserProvider, provideWorkOrderRepositoryProvider, provideScmUserAccessProvider));
      // Receives its own AuditCheckItemTemplateUiMapper provider.
      this.factoryProvider7 = SiteAuditCheckItemTemplatesViewModelFactory_Factory_Impl.create(siteAuditCheckItemTemplatesViewModelFactoryProvider = SiteAuditCheckItemTemplatesViewModelFactory_Factory.create(provideSiteAuditProvider, AuditCheckItemTemplateUiMapper_Factory.create(), provideExceptionsEmitterProvider, provideDispatcherProvider));
      // Needed only by the add comment factory on the next line.
      this.provideVideoStoreProvider = new ProvideVideoStoreProviderProvider(featureSiteAuditDependenciesParam);
      this.factoryProvider8 = AddCommentViewModelFactory_Factory_Impl.create(addCommentViewModelFactoryProvider = AddCommentViewModelFactory_Factory.create(provideMediaStoreProvider, provideSdkResourceProviderProvider, provideExceptionsEmitterProvider, provideDispatcherProvider, provideVideoStoreProvider));
      // Assigned before the statistic item details factory, its only reader.
      this.provideAttachmentCacheProvider = new ProvideAttachmentCacheProvider(featureSiteAuditDependenciesParam);
      // Shares statisticItemsUiMapperProvider and the work order repository adapter with the check
      // item details wiring.
      this.factoryProvider9 = SiteAuditStatisticItemDetailsViewModelFactory_Factory_Impl.create(siteAuditStatisticItemDetailsViewModelFactoryProvider = SiteAuditStatisticItemDetailsViewModelFactory_Factory.create(provideExceptionsEmitterProvider, provideDispatcherProvider, provideSdkResourceProviderProvider, provideAttachmentCacheProvider, provideSiteAuditProvider, provideScmUserAccessProvider, provideWorkOrderRepositoryProvider, AttachmentUiMapper_Factory.create(), statisticItemsUiMapperProvider, RatingValueModeMapper_Factory.create()));
      // Only the image viewer factory, on the next line, reads this platformtoolskit media store
      // adapter.
      this.provideMediaStoresProvider = new ProvideMediaStoresProviderProvider(featureSiteAuditDependenciesParam);
      this.factoryProvider10 = ImageViewerViewModelFactory_Factory_Impl.create(imageViewerViewModelFactoryProvider = ImageViewerViewModelFactory_Factory.create(provideMediaStoresProvider, provideDispatcherProvider, provideSdkResourceProviderProvider));
      // The status filter factory has no dependencies.
      this.factoryProvider11 = FilterByStatusViewModelFactory_Factory_Impl.create(filterByStatusViewModelFactoryProvider = FilterByStatusViewModelFactory_Factory.create());
    }

    /**
     * Each inject override delegates to a private method that fills the fragment's fields and
     * returns the instance; callers must pass a non-null fragment.
     */
    @Override
    public void inject(MultiCameraFragment multiCameraFragment) {
      injectMultiCameraFragment(multiCameraFragment);
    }

    @Override
    public void inject(SiteAuditFlowFragment siteAuditFlowFragment) {
      injectSiteAuditFlowFragment(siteAuditFlowFragment);
    }

    @Override
    public void inject(MainSiteAuditFragment mainSiteAuditFragment) {
      injectMainSiteAuditFragment(mainSiteAuditFragment);
    }

    @Override
    public void inject(SiteAuditCheckListsFragment siteAuditCheckListsFragment) {
      injectSiteAuditCheckListsFragment(siteAuditCheckListsFragment);
    }

    @Override
    public void inject(SiteAuditCheckListTemplatesFragment siteAuditCheckListTemplatesFragment) {
      injectSiteAuditCheckListTemplatesFragment(siteAuditCheckListTemplatesFragment);
    }

    @Override
    public void inject(SiteAuditCheckItemsFragment siteAuditCheckItemsFragment) {
      injectSiteAuditCheckItemsFragment(siteAuditCheckItemsFragment);
    }

    @Override
    public void inject(SiteAuditTemplatesFragment siteAuditTemplatesFragment) {
      injectSiteAuditTemplatesFragment(siteAuditTemplatesFragment);
    }

    @Override
    public void inject(SiteAuditNotAvailableFragment siteAuditNotAvailableFragment) {
      injectSiteAuditNotAvailableFragment(siteAuditNotAvailableFragment);
    }

    @Override
    public void inject(SiteAuditCheckItemDetailsFragment siteAuditCheckItemDetailsFragment) {
      injectSiteAuditCheckItemDetailsFragment(siteAuditCheckItemDetailsFragment);
    }

    @Override
    public void inject(SiteAuditCheckItemTemplatesFragment siteAuditCheckItemTemplatesFragment) {
      injectSiteAuditCheckItemTemplatesFragment(siteAuditCheckItemTemplatesFragment);
    }

    @Override
    public void inject(AddCommentFragment addCommentFragment) {
      injectAddCommentFragment(addCommentFragment);
    }

    @Override
    public void inject(SiteAuditStatisticItemDetailsFragment siteAuditStatisticItemDetailsFragment) {
      injectSiteAuditStatisticItemDetailsFragment(siteAuditStatisticItemDetailsFragment);
    }

    @Override
    public void inject(ImageViewerFragment imageViewerFragment) {
      injectImageViewerFragment(imageViewerFragment);
    }

    @Override
    public void inject(FilterByStatusDialog filterByStatusDialog) {
      injectFilterByStatusDialog(filterByStatusDialog);
    }

    /**
     * Gets the factory wrapper from its provider; no coordinator is given to this screen.
     */
    private MultiCameraFragment injectMultiCameraFragment(MultiCameraFragment instance) {
      MultiCameraFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Fills the flow fragment's navigation fields first, then its feature-specific ones.
     */
    private SiteAuditFlowFragment injectSiteAuditFlowFragment(SiteAuditFlowFragment instance) {
      // A new holder is built on every call, through navigationFlowNavigatorHolder.
      NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      // Read straight from the dependencies object and null-checked, so a missing parent
      // coordinator throws here.
      NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideParentFlowCoordinator()));
      // Receives the cached coordinator, the same one the child screens get.
      SiteAuditFlowFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      // Gets the cached emitter whose observer also backs the main screen's flow.
      SiteAuditFlowFragment_MembersInjector.injectSelectLocationEmitter(instance, provideSelectLocationEmitterProvider.get());
      return instance;
    }

    /**
     * The view model factory is built anew, while the coordinator comes from the cache.
     */
    private MainSiteAuditFragment injectMainSiteAuditFragment(MainSiteAuditFragment instance) {
      MainSiteAuditFragment_MembersInjector.injectFactory(instance, mainSiteAuditViewModelFactory());
      MainSiteAuditFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Receives the cached coordinator and the check lists factory wrapper.
     */
    private SiteAuditCheckListsFragment injectSiteAuditCheckListsFragment(
        SiteAuditCheckListsFragment instance) {
      SiteAuditCheckListsFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      SiteAuditCheckListsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    /**
     * Same pairing as the check lists screen, using the check list templates wrapper.
     */
    private SiteAuditCheckListTemplatesFragment injectSiteAuditCheckListTemplatesFragment(
        SiteAuditCheckListTemplatesFragment instance) {
      SiteAuditCheckListTemplatesFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      SiteAuditCheckListTemplatesFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Receives the check items wrapper and the shared coordinator.
     */
    private SiteAuditCheckItemsFragment injectSiteAuditCheckItemsFragment(
        SiteAuditCheckItemsFragment instance) {
      SiteAuditCheckItemsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      SiteAuditCheckItemsFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Uses the injectFactory setter name rather than injectViewModelFactory, matching the
     * fragment's own members injector.
     */
    private SiteAuditTemplatesFragment injectSiteAuditTemplatesFragment(
        SiteAuditTemplatesFragment instance) {
      SiteAuditTemplatesFragment_MembersInjector.injectFactory(instance, factoryProvider5.get());
      SiteAuditTemplatesFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Like the main screen, its view model factory is built per injection instead of read from a
     * provider.
     */
    private SiteAuditNotAvailableFragment injectSiteAuditNotAvailableFragment(
        SiteAuditNotAvailableFragment instance) {
      SiteAuditNotAvailableFragment_MembersInjector.injectFactory(instance, siteAuditNotAvailableViewModelFactory());
      SiteAuditNotAvailableFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Besides its factory and coordinator, this screen receives an attachment helper fetched from
     * the dependencies object.
     */
    private SiteAuditCheckItemDetailsFragment injectSiteAuditCheckItemDetailsFragment(
        SiteAuditCheckItemDetailsFragment instance) {
      SiteAuditCheckItemDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      SiteAuditCheckItemDetailsFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      // Not wrapped in a provider; the dependencies object is asked on each injection, and a null
      // result throws.
      SiteAuditCheckItemDetailsFragment_MembersInjector.injectAttachmentHelper(instance, Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideAttachmentHelper()));
      return instance;
    }

    /**
     * Receives the check item templates wrapper and the cached coordinator.
     */
    private SiteAuditCheckItemTemplatesFragment injectSiteAuditCheckItemTemplatesFragment(
        SiteAuditCheckItemTemplatesFragment instance) {
      SiteAuditCheckItemTemplatesFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      SiteAuditCheckItemTemplatesFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Only the factory wrapper is injected; this screen gets no coordinator.
     */
    private AddCommentFragment injectAddCommentFragment(AddCommentFragment instance) {
      AddCommentFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider8.get());
      return instance;
    }

    /**
     * Injects the coordinator first and the view model factory last, unlike the check item details
     * screen.
     */
    private SiteAuditStatisticItemDetailsFragment injectSiteAuditStatisticItemDetailsFragment(
        SiteAuditStatisticItemDetailsFragment instance) {
      SiteAuditStatisticItemDetailsFragment_MembersInjector.injectFlowCoordinator(instance, bindsSiteAuditFlowCoordinatorProvider.get());
      SiteAuditStatisticItemDetailsFragment_MembersInjector.injectAttachmentHelper(instance, Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideAttachmentHelper()));
      SiteAuditStatisticItemDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider9.get());
      return instance;
    }

    /**
     * Its factory draws on the platformtoolskit media store adapter.
     */
    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      ImageViewerFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider10.get());
      return instance;
    }

    /**
     * The dialog gets only the status filter factory wrapper.
     */
    private FilterByStatusDialog injectFilterByStatusDialog(FilterByStatusDialog instance) {
      FilterByStatusDialog_MembersInjector.injectFactory(instance, factoryProvider11.get());
      return instance;
    }

    /**
     * Each adapter below keeps the dependencies object and forwards get to one of its methods
     * without caching, so the answer is re-read on every get and a null answer raises a
     * NullPointerException at that moment.
     */
    private static final class ProvideSdkResourceProviderProvider implements Provider<ResourceProvider> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideSdkResourceProviderProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      /**
       * Called by several factories, each through its own get.
       */
      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideSdkResourceProvider());
      }
    }

    /**
     * Forwards to provideExceptionsEmitter; nothing here keeps the emitter between calls.
     */
    private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideExceptionsEmitterProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public FlowObserverEmitter<Throwable> get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideExceptionsEmitter());
      }
    }

    /**
     * Forwards to provideDispatcherProvider, on every get.
     */
    private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideDispatcherProviderProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideDispatcherProvider());
      }
    }

    /**
     * Backs the statistic items mapper; the audit list mappers ask the dependencies object
     * directly instead.
     */
    private static final class ProvideMobileDateProviderProvider implements Provider<MobileDateProvider> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideMobileDateProviderProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public MobileDateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideMobileDateProvider());
      }
    }

    /**
     * Read only by the add comment factory.
     */
    private static final class ProvideVideoStoreProviderProvider implements Provider<VideoStoreProvider> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideVideoStoreProviderProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public VideoStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideVideoStoreProvider());
      }
    }

    /**
     * Read only by the statistic item details factory.
     */
    private static final class ProvideAttachmentCacheProvider implements Provider<AttachmentCache> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideAttachmentCacheProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public AttachmentCache get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideAttachmentCache());
      }
    }

    /**
     * Supplies the work order action flow to the check item details factory.
     */
    private static final class ProvideCreateWorkOrderFlowProvider implements Provider<FlowObserver<WorkOrderAction>> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideCreateWorkOrderFlowProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public FlowObserver<WorkOrderAction> get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideCreateWorkOrderFlow());
      }
    }

    /**
     * Also read directly by mainSiteAuditViewModelFactory, which bypasses this adapter.
     */
    private static final class ProvideScmAuthorizedUserProvider implements Provider<ScmAuthorizedUser> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideScmAuthorizedUserProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public ScmAuthorizedUser get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideScmAuthorizedUser());
      }
    }

    /**
     * Shared by the check item details and statistic item details factories.
     */
    private static final class ProvideWorkOrderRepositoryProvider implements Provider<IWorkOrderRepository> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideWorkOrderRepositoryProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public IWorkOrderRepository get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideWorkOrderRepository());
      }
    }

    /**
     * Read by the check items, check item details and statistic item details factories.
     */
    private static final class ProvideScmUserAccessProvider implements Provider<ScmUserAccess> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideScmUserAccessProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public ScmUserAccess get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideScmUserAccess());
      }
    }

    /**
     * The most widely used adapter; every site audit ViewModel factory wired in initialize
     * captures it.
     */
    private static final class ProvideSiteAuditProvider implements Provider<ScmSiteAudit> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideSiteAuditProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public ScmSiteAudit get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideSiteAudit());
      }
    }

    /**
     * Forwards to provideMediaStoresProvider, which returns the platformtoolskit type, not the
     * core one.
     */
    private static final class ProvideMediaStoresProviderProvider implements Provider<com.dalnotec.platformtoolskit.providers.MediaStoreProvider> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideMediaStoresProviderProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public com.dalnotec.platformtoolskit.providers.MediaStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideMediaStoresProvider());
      }
    }

    /**
     * Forwards to provideMediaStore, which returns the core tools type.
     */
    private static final class ProvideMediaStoreProvider implements Provider<MediaStoreProvider> {
      private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

      ProvideMediaStoreProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
        this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
      }

      @Override
      public MediaStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideMediaStore());
      }
    }
  }

  // Declared on the outer class rather than inside the component, but it works the same way as the
  // other adapters: it forwards to provideAppFlowCoordinator with no caching. Its only reader is
  // the coordinator provider, which is cached, so in practice it is called once per component.
  private static final class ProvideAppFlowCoordinatorProvider implements Provider<AppFlowCoordinator> {
    private final FeatureSiteAuditDependencies featureSiteAuditDependencies;

    ProvideAppFlowCoordinatorProvider(FeatureSiteAuditDependencies featureSiteAuditDependenciesParam) {
      this.featureSiteAuditDependencies = featureSiteAuditDependenciesParam;
    }

    @Override
    public AppFlowCoordinator get() {
      return Preconditions.checkNotNullFromComponent(featureSiteAuditDependencies.provideAppFlowCoordinator());
    }
  }
}
