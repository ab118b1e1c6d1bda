/*
 * Builds the dependency set for the asset-first feature from three providers supplied from
 * outside. A caller gets a Builder, sets AppProvider, AppTempProvider and FlowContainerProvider in
 * any order, then calls build(), which returns an implementation whose methods each draw on one of
 * those three objects. Nothing is cached: each accessor call goes back to its source provider, and
 * each result passes a null check that throws NullPointerException when the source returns null.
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
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.application.di.AppProvider;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver;
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo;
import com.dalnotec.scsdk.domain.repository.IAssetRepository;
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;

import dagger.internal.Preconditions;

/**
 * Holds only the static builder() entry point; the private constructor keeps the class itself from
 * being instantiated.
 */
public final class DaggerFeatureAssetFirstDependenciesComponent {
  private DaggerFeatureAssetFirstDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three upstream providers; each field stays null until its setter runs, and
   * build() checks for that.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private AppTempProvider appTempProvider;

    private FlowContainerProvider flowContainerProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // Rejects null at once, so a bad value surfaces at the setter call rather than at build();
      // calling a setter twice keeps the last value.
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

    /**
     * All three setters must have been called first; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class, checking AppProvider, then AppTempProvider,
     * then FlowContainerProvider.
     */
    public FeatureAssetFirstDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(appTempProvider, AppTempProvider.class);
      Preconditions.checkBuilderRequirement(flowContainerProvider, FlowContainerProvider.class);
      // The Builder keeps its references, so calling build() again yields a second component that
      // shares the same three providers.
      return new FeatureAssetFirstDependenciesComponentImpl(appProvider, appTempProvider, flowContainerProvider);
    }
  }

  /**
   * Holds no state beyond the three provider references; its methods pass straight through, so
   * this component adds no scoping, and lifetimes are whatever the providers hand back.
   */
  private static final class FeatureAssetFirstDependenciesComponentImpl implements FeatureAssetFirstDependenciesComponent {
    private final FeatureAssetFirstDependenciesComponentImpl featureAssetFirstDependenciesComponentImpl = this;

    private final AppTempProvider appTempProvider;

    private final FlowContainerProvider flowContainerProvider;

    private final AppProvider appProvider;

    /**
     * Parameters arrive in app, temp, flow-container order to match the call in build(); the order
     * of the field assignments has no effect.
     */
    private FeatureAssetFirstDependenciesComponentImpl(AppProvider appProviderParam,
        AppTempProvider appTempProviderParam, FlowContainerProvider flowContainerProviderParam) {
      this.appProvider = appProviderParam;
      this.flowContainerProvider = flowContainerProviderParam;
      this.appTempProvider = appTempProviderParam;
    }

    @Override
    public Context provideContext() {
      // checkNotNullFromComponent throws NullPointerException when the upstream provider returns
      // null, so a missing binding fails at the point of use.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }

    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
      // The exceptions emitter and flow both come from the flow container, unlike
      // provideSelectItemEmitter below, which takes its emitter from appProvider.
      return Preconditions.checkNotNullFromComponent(flowContainerProvider.provideExceptionsEmitter());
    }

    @Override
    public FlowObserver<Throwable> provideExceptionsFlow() {
      return Preconditions.checkNotNullFromComponent(flowContainerProvider.provideExceptionsFlow());
    }

    @Override
    public ResourceProvider provideSdkResourceProvider() {
      // The method names differ: the SDK resource provider here is simply appProvider's
      // provideResourceProvider().
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider());
    }

    @Override
    public DispatcherProvider provideDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDispatcherProvider());
    }

    @Override
    public Gson provideGson() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGson());
    }

    @Override
    public ScmAuthorizedUser provideAuthorizedUser() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAuthorizedUser());
    }

    @Override
    public ScmUnauthorizedUser provideScmUnauthorizedUser() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideUnauthorizedUser());
    }

    @Override
    public ScmUserAccess provideUseAccess() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideUseAccess());
    }

    @Override
    public ParentFlowCoordinator provideParentFlowCoordinator(
        ) {
      // The navigation coordinators come from appTempProvider, not from appProvider.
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
    public IAssetValidationRulesRepo provideIAssetValidationRulesRepo() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAssetValidationRulesRepo());
    }

    @Override
    public IAssetTypesRepository provideIAssetTypesRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAssetTypeRepo());
    }

    @Override
    public IAssetRepository provideIAssetRepository() {
      // IAssetRepository is served by appProvider's legacy asset repository method.
      return Preconditions.checkNotNullFromComponent(appProvider.provideLegacyAssetRepository());
    }

    @Override
    public IAssetAttachmentsRepo provideIAssetAttachmentsRepo() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAssetAttachmentsRepo());
    }

    @Override
    public AttachmentCache provideAttachmentCache() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAttachmentCache());
    }

    @Override
    public IssueListRepository provideIssueListRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideIssueListRepository());
    }

    @Override
    public StoreLocationInteractor provideStoreLocationInteractor() {
      // Store locations, and further down the media store and the file picker, are drawn from
      // appTempProvider.
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideStoreLocationInteractor());
    }

    @Override
    public IWorkOrderRepository provideWorkOrderRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideWorkOrderRepository());
    }

    @Override
    public MobileDateProvider provideMobileDateProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMobileDateProvider());
    }

    @Override
    public FlowObserverEmitter<Throwable> provideSelectItemEmitter() {
      // Returns appProvider's exceptions emitter, a different source from provideExceptionsEmitter
      // above; whether the two are the same object depends on the providers.
      return Preconditions.checkNotNullFromComponent(appProvider.provideExceptionsEmitter());
    }

    @Override
    public DateDiffProvider provideDateDiffProvider() {
      // Builds a fresh DateDiffProvider on every call around the same resource provider that
      // provideSdkResourceProvider returns; the null check runs on that resource provider, not on
      // the new object.
      return new DateDiffProvider(Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider()));
    }

    @Override
    public WeatherRepository provideIssueWeatherRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideWeather());
    }

    @Override
    public MediaStoreProvider provideMediaStoreProvider() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideSdkMediaStoreProvider());
    }

    @Override
    public ImageStoreProvider provideImageStoreProvider() {
      // The image and video stores both come from appProvider, while the media store above comes
      // from appTempProvider.
      return Preconditions.checkNotNullFromComponent(appProvider.provideImageStore());
    }

    @Override
    public VideoStoreProvider provideVideoStoreProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideVideoStore());
    }

    @Override
    public FilePickerInteractor provideFilePickerInteractor() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideFilePickerInteractor());
    }

    @Override
    public ICreateWorkOrderObserver provideCreateWorkOrderObserver() {
      // Exposed as the ICreateWorkOrderObserver interface and sourced from appProvider; this
      // component does not use ObserversModule's CreateWorkOrderObserver factory.
      return Preconditions.checkNotNullFromComponent(appProvider.provideCreateWorkOrderObserver());
    }

    @Override
    public SCAnalytics provideAnalytics() {
      // Analytics likewise passes straight through from appProvider, with only the null check
      // added.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalytics());
    }
  }
}
