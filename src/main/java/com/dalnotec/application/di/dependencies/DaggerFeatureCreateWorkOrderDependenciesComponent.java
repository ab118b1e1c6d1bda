/*
 * Assembles the create-work-order feature's dependency component from three parent providers, and
 * it holds no state beyond references to them. A caller gets a Builder, supplies an AppProvider,
 * an AppTempProvider and a FlowContainerProvider in any order, then calls build, which fails if
 * any of the three is still unset. The resulting component answers each request by delegating to
 * one of those providers at call time, so nothing is cached here and the parents decide whether a
 * returned object is shared. Four requests instead construct a new helper on every call from a
 * value a provider supplies.
 */
package com.dalnotec.application.di.dependencies;

import android.content.Context;

import com.google.gson.Gson;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.AppTempProvider;
import com.dalnotec.application.di.flowcontainer.FlowContainerProvider;
import com.dalnotec.application.utils.DateDiffProvider;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.platformtoolskit.providers.location.LocationProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.application.di.AppProvider;
import com.dalnotec.scsdk.application.tools.AppDeviceProvider;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.database.SdkDatabase;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.internal.Preconditions;

public final class DaggerFeatureCreateWorkOrderDependenciesComponent {
  /**
   * Private, so the class is only a holder for builder() and the nested types and is not
   * instantiated.
   */
  private DaggerFeatureCreateWorkOrderDependenciesComponent() {
  }

  /**
   * Each call returns a fresh Builder with all three providers unset, so separate builders never
   * share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Builder fields start null, and build treats null as "not supplied".
     */
    private FlowContainerProvider flowContainerProvider;

    private AppTempProvider appTempProvider;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a field can stay null only
     * if its setter was never called; calling a setter twice keeps the last value.
     */
    public Builder flowContainerProvider(FlowContainerProvider flowContainerProvider) {
      this.flowContainerProvider = Preconditions.checkNotNull(flowContainerProvider);
      return this;
    }

    public Builder appTempProvider(AppTempProvider appTempProvider) {
      this.appTempProvider = Preconditions.checkNotNull(appTempProvider);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Checks the three providers in the order app, temp, flow container and throws
     * IllegalStateException naming the first missing type. For example, a builder given only
     * appProvider fails on AppTempProvider. The same builder may build again, and each call gives
     * a separate component over the same providers.
     */
    public FeatureCreateWorkOrderDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(appTempProvider, AppTempProvider.class);
      Preconditions.checkBuilderRequirement(flowContainerProvider, FlowContainerProvider.class);
      return new FeatureCreateWorkOrderDependenciesComponentImpl(flowContainerProvider, appTempProvider, appProvider);
    }
  }

  /**
   * Implements the component purely by forwarding. Each method asks one parent provider at request
   * time and passes the result through checkNotNullFromComponent, which throws
   * NullPointerException if the provider returned null, so callers always receive non-null values.
   */
  private static final class FeatureCreateWorkOrderDependenciesComponentImpl implements FeatureCreateWorkOrderDependenciesComponent {
    private final AppProvider appProvider;

    private final FlowContainerProvider flowContainerProvider;

    private final FeatureCreateWorkOrderDependenciesComponentImpl featureCreateWorkOrderDependenciesComponentImpl = this;

    private final AppTempProvider appTempProvider;

    /**
     * Only assigns fields; the builder has already checked that each argument is non-null, and no
     * provider is queried until a component method is called.
     */
    private FeatureCreateWorkOrderDependenciesComponentImpl(FlowContainerProvider flowContainerProviderParam,
        AppTempProvider appTempProviderParam, AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
      this.flowContainerProvider = flowContainerProviderParam;
      this.appTempProvider = appTempProviderParam;


    }

    /**
     * This method and provideExceptionsFlow are the only users of flowContainerProvider; whether
     * the emitter and the flow share one stream is decided by that provider.
     */
    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
      return Preconditions.checkNotNullFromComponent(flowContainerProvider.provideExceptionsEmitter());
    }

    @Override
    public FlowObserver<Throwable> provideExceptionsFlow() {
      return Preconditions.checkNotNullFromComponent(flowContainerProvider.provideExceptionsFlow());
    }

    /**
     * Both navigation coordinators come from the temp provider rather than the app provider.
     */
    @Override
    public ParentFlowCoordinator provideParentFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideParentFlowCoordinator());
    }

    @Override
    public AppFlowCoordinator provideAppFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideAppFlowCoordinator());
    }

    @Override
    public NfcProvider provideNfcProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideNfcProvider());
    }

    @Override
    public AttachmentCache provideAttachmentCache() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAttachmentCache());
    }

    @Override
    public LocationProvider provideLocationProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocationProvider());
    }

    @Override
    public IWorkOrderRepository provideWorkOrderRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideWorkOrderRepository());
    }

    @Override
    public SCAnalytics provideAnalytics() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalytics());
    }

    @Override
    public ScmWorkOrder provideScmWorkOrder() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideScmWorkOrder());
    }

    @Override
    public SdkDatabase provideDataBase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDataBase());
    }

    @Override
    public Context provideContext() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }

    /**
     * The image, video and media store getters map to differently named AppProvider methods
     * (provideImageStore, provideVideoStore, provideMediaStore), so keep this mapping in mind when
     * renaming either side.
     */
    @Override
    public ImageStoreProvider provideImageStoreProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideImageStore());
    }

    @Override
    public Gson provideGson() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGson());
    }

    @Override
    public ScmUnauthorizedUser provideUnauthorizedUser() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideUnauthorizedUser());
    }

    @Override
    public StoreLocationInteractor provideStoreLocationInteractor() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideStoreLocationInteractor());
    }

    @Override
    public FilePickerInteractor provideFilePickerInteractor() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideFilePickerInteractor());
    }

    @Override
    public IRetrofitHelper provideRetrofitHelper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofitHelper());
    }

    @Override
    public VideoStoreProvider provideVideoStoreProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideVideoStore());
    }

    @Override
    public MediaStoreProvider provideMediaStoreProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMediaStore());
    }

    @Override
    public AppDeviceProvider provideAppDeviceProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDeviceProvider());
    }

    @Override
    public IAuditRepo provideSiteAuditRepo() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAuditRepo());
    }

    /**
     * Returns the platformtoolskit MediaStoreProvider, a different type from the core.tools
     * MediaStoreProvider returned by provideMediaStoreProvider. It comes from the temp provider's
     * SDK media store, and the fully qualified name avoids a clash with the imported type.
     */
    @Override
    public com.dalnotec.platformtoolskit.providers.MediaStoreProvider provideMediaStoresProvider() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideSdkMediaStoreProvider());
    }

    /**
     * Backed by the app provider's legacy asset repository.
     */
    @Override
    public IAssetRepository provideAssetRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLegacyAssetRepository());
    }

    @Override
    public IAssetValidationRulesRepo provideAssetValidationRulesRepo() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAssetValidationRulesRepo());
    }

    @Override
    public IssueListRepository provideIssueListRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideIssueListRepository());
    }

    /**
     * Returns whatever AppProvider.provideWeather yields.
     */
    @Override
    public WeatherRepository provideIssueWeatherRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideWeather());
    }

    @Override
    public ILogger provideLogger() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLogger());
    }

    /**
     * Builds a new AttachmentRepo on every call around the app provider's unauthorized API, so two
     * calls yield two distinct repos even if the API object is shared. The null check guards the
     * API argument, not the constructed repo.
     */
    @Override
    public AttachmentRepo provideAttachmentRepo() {
      return new AttachmentRepo(Preconditions.checkNotNullFromComponent(appProvider.provideSCUnauthorizedApi()));
    }

    /**
     * ImageHelper and PrefHelper are likewise created per call from the app provider's Context,
     * which is null-checked before it is passed in.
     */
    @Override
    public ImageHelper provideImageHelper() {
      return new ImageHelper(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
    }

    @Override
    public PrefHelper providePrefHelper() {
      return new PrefHelper(Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
    }

    /**
     * Goes through provideSdkResourceProvider instead of calling the app provider directly, so the
     * resource provider gets the same null check. A new DateDiffProvider results from each call.
     */
    @Override
    public DateDiffProvider provideDateDiffProvider() {
      return new DateDiffProvider(provideSdkResourceProvider());
    }

    @Override
    public ResourceProvider provideSdkResourceProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider());
    }

    @Override
    public DispatcherProvider provideDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDispatcherProvider());
    }

    @Override
    public ScmCreateWorkOrder provideScmCreateWorkOrder() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCreateWorkOrder());
    }

    @Override
    public ScmSiteAudit provideSiteAudit() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideSiteAudit());
    }

    @Override
    public MobileDateProvider provideProviderMobileDateProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMobileDateProvider());
    }

    @Override
    public ScmAuthorizedUser provideScmAuthorizedUser() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAuthorizedUser());
    }

    /**
     * Carries WorkOrderAction values from the temp provider, separate from the Throwable emitter
     * supplied by the flow container.
     */
    @Override
    public FlowObserverEmitter<WorkOrderAction> provideFlowObserverEmitter() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideCreateWorkOrderEmitter());
    }

    /**
     * Delegates to provideUseAccess on the app provider.
     */
    @Override
    public ScmUserAccess provideScmUserAccess() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideUseAccess());
    }

    /**
     * The SDK and locations entries come straight from the app provider, like most members here.
     */
    @Override
    public ScmSdk provideScmSdk() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideScmSdk());
    }

    @Override
    public ScmLocations provideLocations() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocations());
    }
  }
}
