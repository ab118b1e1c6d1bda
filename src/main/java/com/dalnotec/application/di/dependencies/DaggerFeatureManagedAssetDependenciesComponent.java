/*
 * Builds the component that supplies the managed-asset feature with its dependencies, using three
 * required sources: AppProvider, AppTempProvider and FlowContainerProvider. Callers get a Builder
 * from builder(), set all three, then call build(). Every accessor forwards to one source on each
 * call and caches nothing, so instance reuse is whatever that source does. The exceptions emitter
 * and exceptions flow come from FlowContainerProvider, which can pair the two for this feature.
 * Any null a source returns is turned into a NullPointerException at the call.
 */
package com.dalnotec.application.di.dependencies;

import android.content.Context;

import com.google.gson.Gson;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.AppTempProvider;
import com.dalnotec.application.di.flowcontainer.FlowContainerProvider;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource;
import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.application.di.AppProvider;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import dagger.internal.Preconditions;

public final class DaggerFeatureManagedAssetDependenciesComponent {
  private DaggerFeatureManagedAssetDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each accessor is a single forwarding call wrapped in a null check. The three source references
   * are final and fixed at construction.
   */
  private static final class FeatureManagedAssetDependenciesComponentImpl implements FeatureManagedAssetDependenciesComponent {
    private final FeatureManagedAssetDependenciesComponentImpl featureManagedAssetDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    private final AppTempProvider appTempProvider;

    /**
     * Supplies only the two exception streams. The other two sources supply everything else.
     */
    private final FlowContainerProvider flowContainerProvider;

    private FeatureManagedAssetDependenciesComponentImpl(AppProvider appProviderParam,
        AppTempProvider appTempProviderParam, FlowContainerProvider flowContainerProviderParam) {

      this.appProvider = appProviderParam;
      this.appTempProvider = appTempProviderParam;
      this.flowContainerProvider = flowContainerProviderParam;
    }

    @Override
    public IRetrofitHelper provideRetrofitHelper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofitHelper());
    }

    @Override
    public Context provideContext() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }

    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
      // Taken from FlowContainerProvider rather than AppProvider, so what is emitted here reaches
      // whatever observes the flow returned by provideExceptionsFlow from the same container.
      return Preconditions.checkNotNullFromComponent(flowContainerProvider.provideExceptionsEmitter());
    }

    @Override
    public FlowObserver<Throwable> provideExceptionsFlow() {
      return Preconditions.checkNotNullFromComponent(flowContainerProvider.provideExceptionsFlow());
    }

    @Override
    public ResourceProvider provideSdkResourceProvider() {
      // The interface calls this provideSdkResourceProvider, yet it is served by
      // AppProvider.provideResourceProvider; renaming either side means updating this mapping.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider());
    }

    @Override
    public MobileDateProvider provideMobileDateProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMobileDateProvider());
    }

    @Override
    public DispatcherProvider provideDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDispatcherProvider());
    }

    @Override
    public StoreLocationInteractor provideStoreLocationInteractor() {
      // The store-location interactor, file picker, platformtoolskit media store, data sources,
      // repositories and parent flow coordinator are read from AppTempProvider. The remaining
      // accessors read AppProvider.
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideStoreLocationInteractor());
    }

    @Override
    public IssueListRepository provideIssueListRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideIssueListRepository());
    }

    @Override
    public NfcProvider provideNfcProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideNfcProvider());
    }

    @Override
    public FilePickerInteractor provideFilePickerInteractor() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideFilePickerInteractor());
    }

    @Override
    public MediaStoreProvider provideMediaStore() {
      // Returns the core.tools MediaStoreProvider from AppProvider. The next method returns the
      // platformtoolskit type of the same simple name from AppTempProvider.
      return Preconditions.checkNotNullFromComponent(appProvider.provideMediaStore());
    }

    @Override
    public com.dalnotec.platformtoolskit.providers.MediaStoreProvider provideMediaStoreProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideSdkMediaStoreProvider());
    }

    @Override
    public AttachmentCache provideAttachmentCache() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAttachmentCache());
    }

    @Override
    public ImageStoreProvider provideImageStore() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideImageStore());
    }

    @Override
    public Gson provideGson() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGson());
    }

    @Override
    public ScmAuthorizedUser provideAuthorizedUser() {
      // provideAuthorizedUser and provideUseAccess keep the provider's own method names on the
      // interface side as well.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAuthorizedUser());
    }

    @Override
    public ScmUserAccess provideUseAccess() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideUseAccess());
    }

    @Override
    public WorkOrderDataSource provideWorkOrderDataSource() {
      // All six remote data sources in this run come from AppTempProvider. Each is fetched on
      // every call, never held by this component.
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideWorkOrderDataSource());
    }

    @Override
    public AssetsDataSource provideAssetsDatasource() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideAssetsDatasource());
    }

    @Override
    public PriorityRemoteDataSource providePriorityRemoteDataSource() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.providePriorityRemoteDataSource());
    }

    @Override
    public CategoryRemoteDataSource provideCategoryRemoteDataSource() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideCategoryRemoteDataSource());
    }

    @Override
    public ProviderDataSource provideProviderDataSource() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideProviderDataSource());
    }

    @Override
    public RefrigerationDataSource provideRefrigerationDataSource() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideRefrigerationDataSource());
    }

    /**
     * The interface spells this provideAssetRepository, and so does the provider; the data source
     * above it is spelled provideAssetsDatasource on both sides.
     */
    @Override
    public AssetsRepository provideAssetRepository() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideAssetRepository());
    }

    @Override
    public VideoStoreProvider provideVideoStoreProvider() {
      // Exposed as provideVideoStoreProvider but served by AppProvider.provideVideoStore.
      return Preconditions.checkNotNullFromComponent(appProvider.provideVideoStore());
    }

    @Override
    public RefrigerationRepository provideRefrigerationRepository() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideRefrigerationRepository());
    }

    @Override
    public ParentFlowCoordinator provideParentFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideParentFlowCoordinator());
    }

    @Override
    public SCAnalytics provideAnalytics() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalytics());
    }
  }

  /**
   * Gathers the three sources before construction. It is reachable only through builder().
   */
  public static final class Builder {
    private AppProvider appProvider;

    private AppTempProvider appTempProvider;

    private FlowContainerProvider flowContainerProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // A null argument is rejected at once with a NullPointerException. A repeated call replaces
      // the stored value.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder appTempProvider(AppTempProvider appTempProvider) {
      this.appTempProvider = Preconditions.checkNotNull(appTempProvider);
      return this;
    }

    public Builder flowContainerProvider(FlowContainerProvider flowContainerProvider) {
      this.flowContainerProvider = Preconditions.checkNotNull(flowContainerProvider);
      return this;
    }

    public FeatureManagedAssetDependenciesComponent build() {
      // Each check throws IllegalStateException naming the source type left unset. All three run
      // before anything is constructed.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(appTempProvider, AppTempProvider.class);
      Preconditions.checkBuilderRequirement(flowContainerProvider, FlowContainerProvider.class);
      // Every build() call creates a separate component instance over the same three sources.
      return new FeatureManagedAssetDependenciesComponentImpl(appProvider, appTempProvider, flowContainerProvider);
    }
  }
}
