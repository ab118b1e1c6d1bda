/*
 * Assembles the feedback feature's dependency component from an AppProvider, an AppTempProvider
 * and a FlowContainerProvider. The builder accepts them in any order, and build will not proceed
 * until all three are set. The component then forwards each request to one of them at call time,
 * null-checks the result and caches nothing. No method constructs an object itself, so every
 * returned instance comes from a parent provider.
 */
package com.dalnotec.application.di.dependencies;

import android.content.Context;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.AppTempProvider;
import com.dalnotec.application.di.flowcontainer.FlowContainerProvider;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.network.IRetrofitHelper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder;
import com.dalnotec.scsdk.application.di.AppProvider;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.database.SdkDatabase;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import dagger.internal.Preconditions;

public final class DaggerFeatureFeedBackDependenciesComponent {
  private DaggerFeatureFeedBackDependenciesComponent() {
  }

  /**
   * Returns a new, empty Builder on each call.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppProvider appProvider;

    private FlowContainerProvider flowContainerProvider;

    private AppTempProvider appTempProvider;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException on a null argument, so an unset field can only mean
     * its setter was skipped; a repeated call replaces the earlier value.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder flowContainerProvider(FlowContainerProvider flowContainerProvider) {
      this.flowContainerProvider = Preconditions.checkNotNull(flowContainerProvider);
      return this;
    }

    public Builder appTempProvider(AppTempProvider appTempProvider) {
      this.appTempProvider = Preconditions.checkNotNull(appTempProvider);
      return this;
    }

    /**
     * Checks the app, temp and flow container providers in that order and throws
     * IllegalStateException for the first one missing. It then passes them to the constructor in
     * app, flow container, temp order, which matches that constructor's parameter list.
     */
    public FeatureFeedBackDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(appTempProvider, AppTempProvider.class);
      Preconditions.checkBuilderRequirement(flowContainerProvider, FlowContainerProvider.class);
      return new FeatureFeedBackDependenciesComponentImpl(appProvider, flowContainerProvider, appTempProvider);
    }
  }

  /**
   * Each method returns its provider's value through checkNotNullFromComponent, which throws
   * NullPointerException when a provider yields null.
   */
  private static final class FeatureFeedBackDependenciesComponentImpl implements FeatureFeedBackDependenciesComponent {
    private final AppProvider appProvider;

    private final FlowContainerProvider flowContainerProvider;

    private final FeatureFeedBackDependenciesComponentImpl featureFeedBackDependenciesComponentImpl = this;

    private final AppTempProvider appTempProvider;

    /**
     * Only stores the three providers; none is queried until a component method runs.
     */
    private FeatureFeedBackDependenciesComponentImpl(AppProvider appProviderParam,
        FlowContainerProvider flowContainerProviderParam, AppTempProvider appTempProviderParam) {
      this.appProvider = appProviderParam;
      this.flowContainerProvider = flowContainerProviderParam;
      this.appTempProvider = appTempProviderParam;


    }

    /**
     * The flow container provider serves only this method and provideExceptionsFlow.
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
     * Both coordinators come from the temp provider.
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
    public IWorkOrderRepository provideWorkOrderRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideWorkOrderRepository());
    }

    /**
     * The method is named provideSCAnalytics but delegates to the app provider's provideAnalytics.
     */
    @Override
    public SCAnalytics provideSCAnalytics() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalytics());
    }

    @Override
    public ILogger provideLogger() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLogger());
    }

    @Override
    public PhoneNumberFormatter providePhoneNumberFormatter() {
      return Preconditions.checkNotNullFromComponent(appProvider.providePhoneNumberFormatter());
    }

    /**
     * Calls provideUseAccess on the app provider.
     */
    @Override
    public ScmUserAccess provideScmUserAccess() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideUseAccess());
    }

    @Override
    public ScmAuthorizedUser provideScmAuthorizedUser() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAuthorizedUser());
    }

    @Override
    public ScmUnauthorizedUser provideScmUnauthorizedUser() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideUnauthorizedUser());
    }

    @Override
    public MobileDateProvider provideMobileDateProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMobileDateProvider());
    }

    @Override
    public NetworkProvider provideNetworkProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideNetworkProvider());
    }

    @Override
    public Context provideContext() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }

    @Override
    public SdkDatabase provideDataBase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDataBase());
    }

    @Override
    public ScmWorkOrder provideScmWorkOrder() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideScmWorkOrder());
    }

    @Override
    public ResourceProvider provideSdkResourceProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider());
    }

    /**
     * This method, provideIFeedbackRepository and the two coordinators are the only members backed
     * by appTempProvider; every other member besides the exception pair comes from appProvider.
     */
    @Override
    public ProviderDataSource provideProviderDataSource() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideProviderDataSource());
    }

    /**
     * Backed by AppProvider.provideRetrofitHelper.
     */
    @Override
    public IRetrofitHelper provideIRetrofitHelper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRetrofitHelper());
    }

    @Override
    public DispatcherProvider provideDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDispatcherProvider());
    }

    /**
     * Delegates to the temp provider's provideFeedbackRepository and null-checks the result like
     * every other member.
     */
    @Override
    public IFeedbackRepository provideIFeedbackRepository() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideFeedbackRepository());
    }
  }
}
