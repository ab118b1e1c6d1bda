/*
 * Exposes the dependencies of the proposal feature by passing requests through to three outside
 * providers. A caller gets a Builder from builder(), sets an AppProvider, an AppTempProvider and a
 * FlowContainerProvider, and calls build(), which will not finish unless all three were set. The
 * component it returns keeps the three providers and answers each accessor by calling the matching
 * provider method at that moment. It holds no instances of its own, so whatever lifetime or
 * sharing the providers apply carries through. A provider that returns null makes the accessor
 * throw a NullPointerException rather than hand null on.
 */
package com.dalnotec.application.di.dependencies;

import android.content.Context;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.AppTempProvider;
import com.dalnotec.application.di.flowcontainer.FlowContainerProvider;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.application.di.AppProvider;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.internal.Preconditions;

/**
 * The constructor is private, so the class is only a home for builder() and the nested types and
 * is never instantiated.
 */
public final class DaggerFeatureProposalDependenciesComponent {
  private DaggerFeatureProposalDependenciesComponent() {
  }

  /**
   * Each call returns a new Builder with no providers set, so builders are never shared between
   * callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three providers before build(). The setters may be called in any order and
   * repeated, and the last value set is the one used.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private AppTempProvider appTempProvider;

    private FlowContainerProvider flowContainerProvider;

    private Builder() {
    }

    /**
     * Dagger's Preconditions.checkNotNull throws a NullPointerException at once on null, so a bad
     * value fails here at the call site rather than later in build().
     */
    public Builder appProvider(AppProvider appProvider) {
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
     * A setter that was never called leaves its field null, and checkBuilderRequirement then
     * throws IllegalStateException naming the missing type. For example, setting only appProvider
     * and appTempProvider passes the first two checks and fails on FlowContainerProvider before
     * any component is created.
     */
    public FeatureProposalDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(appTempProvider, AppTempProvider.class);
      Preconditions.checkBuilderRequirement(flowContainerProvider, FlowContainerProvider.class);
      return new FeatureProposalDependenciesComponentImpl(appProvider, appTempProvider, flowContainerProvider);
    }
  }

  /**
   * Holds only final references to the three providers. Each accessor asks its provider again on
   * every call, so nothing fetched through it is cached here.
   */
  private static final class FeatureProposalDependenciesComponentImpl implements FeatureProposalDependenciesComponent {
    private final FeatureProposalDependenciesComponentImpl featureProposalDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    private final FlowContainerProvider flowContainerProvider;

    private final AppTempProvider appTempProvider;

    /**
     * Values are stored exactly as given, because build() has already checked each of them for
     * null.
     */
    private FeatureProposalDependenciesComponentImpl(AppProvider appProviderParam,
        AppTempProvider appTempProviderParam, FlowContainerProvider flowContainerProviderParam) {
      this.appProvider = appProviderParam;
      this.flowContainerProvider = flowContainerProviderParam;
      this.appTempProvider = appTempProviderParam;
    }

    @Override
    public Context provideContext() {
      // checkNotNullFromComponent turns a null from the provider into a NullPointerException at
      // the moment of the request, so consumers of this component can rely on non-null results.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }

    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
      // The exceptions emitter here, and the exceptions flow below, both come from
      // flowContainerProvider rather than appProvider.
      return Preconditions.checkNotNullFromComponent(flowContainerProvider.provideExceptionsEmitter());
    }

    @Override
    public FlowObserver<Throwable> provideExceptionsFlow() {
      return Preconditions.checkNotNullFromComponent(flowContainerProvider.provideExceptionsFlow());
    }

    @Override
    public ResourceProvider provideSdkResourceProvider() {
      // The interface calls this the SDK resource provider, but the value is appProvider's
      // provideResourceProvider result.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider());
    }

    @Override
    public DispatcherProvider provideDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDispatcherProvider());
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
      // appProvider's method is spelled provideUseAccess and is exposed under that same name. The
      // access object is passed through unchanged.
      return Preconditions.checkNotNullFromComponent(appProvider.provideUseAccess());
    }

    @Override
    public ScmWorkOrder provideScmWorkOrder() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideScmWorkOrder());
    }

    @Override
    public ParentFlowCoordinator provideParentFlowCoordinator() {
      // Both navigation coordinators come from appTempProvider, not appProvider.
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideParentFlowCoordinator());
    }

    @Override
    public AppFlowCoordinator provideAppFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideAppFlowCoordinator());
    }

    @Override
    public IWorkOrderRepository provideWorkOrderRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideWorkOrderRepository());
    }

    @Override
    public FlowObserverEmitter<Throwable> provideSelectItemEmitter() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideExceptionsEmitter());
    }

    @Override
    public AttachmentHelper provideAttachmentHelper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAttachmentHelper());
    }

    @Override
    public ProposalRepository provideProposalRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideProposalRepo());
    }

    @Override
    public SCAnalytics provideSCAnalytics() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalytics());
    }

    @Override
    public PhoneNumberFormatter providePhoneNumberFormatter() {
      return Preconditions.checkNotNullFromComponent(appProvider.providePhoneNumberFormatter());
    }

    @Override
    public NetworkProvider provideNetworkProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideNetworkProvider());
    }

    @Override
    public MediaStoreProvider provideMediaStoreProvider() {
      // This is the core.tools MediaStoreProvider, taken from appProvider.provideMediaStore.
      return Preconditions.checkNotNullFromComponent(appProvider.provideMediaStore());
    }

    /**
     * A second MediaStoreProvider type with the same simple name, so it is written fully qualified
     * to avoid clashing with the imported core.tools one. Unlike that one, it comes from
     * appTempProvider.
     */
    @Override
    public com.dalnotec.platformtoolskit.providers.MediaStoreProvider provideMediaStoresProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideSdkMediaStoreProvider());
    }

    @Override
    public MobileDateProvider provideMobileDateProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMobileDateProvider());
    }
  }
}
