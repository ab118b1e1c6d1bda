/*
 * Builds LoginViewModelFactory objects that need one value known only at the call site, the
 * AuthenticationParams, plus 24 dependencies taken from the graph. The constructor, or the static
 * create(), only stores one Provider per dependency. get(authenticationParams) then asks every
 * Provider for a value and passes them all, with the params first, to newInstance, which calls the
 * LoginViewModelFactory constructor. LoginViewModelFactory_Factory_Impl turns the Factory
 * interface's create(params) into a call to get(params). This class does not implement Dagger's
 * Factory, because no Provider can supply the per-call params.
 */
package com.dalnotec.features.login;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.features.common.logintype.AuthenticationParams;
import com.dalnotec.features.common.logintype.mapper.UpdateAppTypeMapper;
import com.dalnotec.features.common.logintype.mapper.UpdateApplicationDialogUiMapper;
import com.dalnotec.features.login.mapper.ClientIdExceptionMapper;
import com.dalnotec.features.login.mapper.CommonLoginExceptionMapper;
import com.dalnotec.features.login.mapper.SsoAuthExceptionMapper;
import com.dalnotec.features.login.mapper.UserIdAuthExceptionMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.custom.datacenter.DomainUiMapper;
import com.dalnotec.scmcoredata.api.device.mdm.MdmAuthorizationProvider;
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider;
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider;
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor;
import com.dalnotec.scmcoredata.di.AnalyticsProvider;
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository;
import com.dalnotec.tools.AppSettings;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory {
  /**
   * There is one field for each LoginViewModelFactory constructor dependency except
   * AuthenticationParams, which arrives with each get() call. All of them are Provider wrappers,
   * so nothing is resolved until get() runs.
   */
  private final Provider<NetworkStateFlow> networkStateFlowProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DeviceProvider> deviceProviderProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<EnvironmentsRepository> environmentsRepositoryProvider;

  private final Provider<DomainUiMapper> domainUiMapperProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<MdmAuthorizationProvider> mdmAuthorizationProviderProvider;

  /**
   * ClientIdExceptionMapper_Factory and its three sibling factories in the mapper package
   * implement Provider for these four mapper types. Each of their get() calls builds a new mapper
   * around a freshly resolved ResourceProvider.
   */
  private final Provider<UserIdAuthExceptionMapper> userIdAuthExceptionMapperProvider;

  private final Provider<SsoAuthExceptionMapper> ssoAuthExceptionMapperProvider;

  private final Provider<CommonLoginExceptionMapper> commonLoginExceptionMapperProvider;

  private final Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  /**
   * Despite its name, this field supplies SCAnalytics, not AnalyticsProvider. The next field,
   * analyticsProviderProvider, supplies AnalyticsProvider. In get() they feed the analytics and
   * analyticsProvider parameters of newInstance, in that order.
   */
  private final Provider<SCAnalytics> analyticsProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<UpdateApplicationDialogUiMapper> updateApplicationDialogUiMapperProvider;

  private final Provider<UpdateAppTypeMapper> updateAppTypeMapperProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  /**
   * The parameters are only stored and no Provider is called here. Building this object therefore
   * creates no dependency, and a dependency that would fail does so only later, inside get().
   */
  public LoginViewModelFactory_Factory(Provider<NetworkStateFlow> networkStateFlowProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DeviceProvider> deviceProviderProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<EnvironmentsRepository> environmentsRepositoryProvider,
      Provider<DomainUiMapper> domainUiMapperProvider, Provider<AppSettings> appSettingsProvider,
      Provider<MdmAuthorizationProvider> mdmAuthorizationProviderProvider,
      Provider<UserIdAuthExceptionMapper> userIdAuthExceptionMapperProvider,
      Provider<SsoAuthExceptionMapper> ssoAuthExceptionMapperProvider,
      Provider<CommonLoginExceptionMapper> commonLoginExceptionMapperProvider,
      Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SCAnalytics> analyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<UpdateApplicationDialogUiMapper> updateApplicationDialogUiMapperProvider,
      Provider<UpdateAppTypeMapper> updateAppTypeMapperProvider,
      Provider<FilterRepo> filterRepoProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    // These assignments keep references only. A provider that throws does so when a
    // LoginViewModelFactory is requested, not while this factory is being wired up.
    this.networkStateFlowProvider = networkStateFlowProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.deviceProviderProvider = deviceProviderProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.environmentsRepositoryProvider = environmentsRepositoryProvider;
    this.domainUiMapperProvider = domainUiMapperProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mdmAuthorizationProviderProvider = mdmAuthorizationProviderProvider;
    this.userIdAuthExceptionMapperProvider = userIdAuthExceptionMapperProvider;
    this.ssoAuthExceptionMapperProvider = ssoAuthExceptionMapperProvider;
    this.commonLoginExceptionMapperProvider = commonLoginExceptionMapperProvider;
    this.clientIdExceptionMapperProvider = clientIdExceptionMapperProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.updateApplicationDialogUiMapperProvider = updateApplicationDialogUiMapperProvider;
    this.updateAppTypeMapperProvider = updateAppTypeMapperProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
  }

  /**
   * All 24 dependencies are resolved again on each call. Two calls with the same params build two
   * separate LoginViewModelFactory objects, and whether they share dependency objects depends on
   * how each Provider is scoped. authenticationParams is passed on as given, with no null check
   * here.
   */
  public LoginViewModelFactory get(AuthenticationParams authenticationParams) {
    // Java evaluates these arguments left to right, so providers are asked in field order, from
    // networkStateFlowProvider to phoneNumberFormatterProvider. If, say, loginInteractorProvider
    // throws, the seven providers after it are never asked and newInstance is not reached.
    return newInstance(authenticationParams, networkStateFlowProvider.get(),
        resourceProviderProvider.get(), deviceProviderProvider.get(), intentProviderProvider.get(),
        scmUserAccessProvider.get(), environmentsRepositoryProvider.get(),
        domainUiMapperProvider.get(), appSettingsProvider.get(),
        mdmAuthorizationProviderProvider.get(), userIdAuthExceptionMapperProvider.get(),
        ssoAuthExceptionMapperProvider.get(), commonLoginExceptionMapperProvider.get(),
        clientIdExceptionMapperProvider.get(), logoutUseCaseProvider.get(),
        dispatcherProviderProvider.get(), scmAuthorizedUserProvider.get(),
        loginInteractorProvider.get(), locationInteractorProvider.get(), analyticsProvider.get(),
        analyticsProviderProvider.get(), updateApplicationDialogUiMapperProvider.get(),
        updateAppTypeMapperProvider.get(), filterRepoProvider.get(),
        phoneNumberFormatterProvider.get());
  }

  /**
   * This static entry point takes the same argument list as the constructor. It returns a new
   * instance on every call and caches nothing, so holding on to one instance is up to the caller.
   */
  public static LoginViewModelFactory_Factory create(
      Provider<NetworkStateFlow> networkStateFlowProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DeviceProvider> deviceProviderProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<EnvironmentsRepository> environmentsRepositoryProvider,
      Provider<DomainUiMapper> domainUiMapperProvider, Provider<AppSettings> appSettingsProvider,
      Provider<MdmAuthorizationProvider> mdmAuthorizationProviderProvider,
      Provider<UserIdAuthExceptionMapper> userIdAuthExceptionMapperProvider,
      Provider<SsoAuthExceptionMapper> ssoAuthExceptionMapperProvider,
      Provider<CommonLoginExceptionMapper> commonLoginExceptionMapperProvider,
      Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SCAnalytics> analyticsProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<UpdateApplicationDialogUiMapper> updateApplicationDialogUiMapperProvider,
      Provider<UpdateAppTypeMapper> updateAppTypeMapperProvider,
      Provider<FilterRepo> filterRepoProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    // The providers are passed through unchanged and in constructor order, so the result equals
    // calling the constructor directly.
    return new LoginViewModelFactory_Factory(networkStateFlowProvider, resourceProviderProvider,
        deviceProviderProvider, intentProviderProvider, scmUserAccessProvider,
        environmentsRepositoryProvider, domainUiMapperProvider, appSettingsProvider,
        mdmAuthorizationProviderProvider, userIdAuthExceptionMapperProvider,
        ssoAuthExceptionMapperProvider, commonLoginExceptionMapperProvider,
        clientIdExceptionMapperProvider, logoutUseCaseProvider, dispatcherProviderProvider,
        scmAuthorizedUserProvider, loginInteractorProvider, locationInteractorProvider,
        analyticsProvider, analyticsProviderProvider, updateApplicationDialogUiMapperProvider,
        updateAppTypeMapperProvider, filterRepoProvider, phoneNumberFormatterProvider);
  }

  /**
   * Builds the factory from values that are already resolved, with AuthenticationParams first.
   * get() relies on this method, and code that already holds every dependency can call it to skip
   * the providers entirely.
   */
  public static LoginViewModelFactory newInstance(AuthenticationParams authenticationParams,
      NetworkStateFlow networkStateFlow, ResourceProvider resourceProvider,
      DeviceProvider deviceProvider, IntentProvider intentProvider, ScmUserAccess scmUserAccess,
      EnvironmentsRepository environmentsRepository, DomainUiMapper domainUiMapper,
      AppSettings appSettings, MdmAuthorizationProvider mdmAuthorizationProvider,
      UserIdAuthExceptionMapper userIdAuthExceptionMapper,
      SsoAuthExceptionMapper ssoAuthExceptionMapper,
      CommonLoginExceptionMapper commonLoginExceptionMapper,
      ClientIdExceptionMapper clientIdExceptionMapper, LogoutUseCase logoutUseCase,
      DispatcherProvider dispatcherProvider, ScmAuthorizedUser scmAuthorizedUser,
      LoginInteractor loginInteractor, LocationInteractor locationInteractor, SCAnalytics analytics,
      AnalyticsProvider analyticsProvider,
      UpdateApplicationDialogUiMapper updateApplicationDialogUiMapper,
      UpdateAppTypeMapper updateAppTypeMapper, FilterRepo filterRepo,
      PhoneNumberFormatter phoneNumberFormatter) {
    // Arguments go by position. Adding, removing or reordering a LoginViewModelFactory constructor
    // parameter needs the same change here, in newInstance's parameters, in get(), in create(), in
    // the constructor and in the field list.
    return new LoginViewModelFactory(authenticationParams, networkStateFlow, resourceProvider,
        deviceProvider, intentProvider, scmUserAccess, environmentsRepository, domainUiMapper,
        appSettings, mdmAuthorizationProvider, userIdAuthExceptionMapper, ssoAuthExceptionMapper,
        commonLoginExceptionMapper, clientIdExceptionMapper, logoutUseCase, dispatcherProvider,
        scmAuthorizedUser, loginInteractor, locationInteractor, analytics, analyticsProvider,
        updateApplicationDialogUiMapper, updateAppTypeMapper, filterRepo, phoneNumberFormatter);
  }
}
