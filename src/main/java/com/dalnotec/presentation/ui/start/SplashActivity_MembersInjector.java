/*
 * Fills the dependency fields of a SplashActivity from four Dagger providers. The providers are
 * stored when the injector is built, either directly or through create. Each injectMembers call
 * asks every provider for a value with get and assigns it: first the logger, through the base
 * activity's injector, then the user info, auth and weather repositories in that order. The static
 * inject methods each set one field and can be called on their own.
 */
package com.dalnotec.presentation.ui.start;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuthRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;
import com.dalnotec.weather.repository.WeatherRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are kept instead of values so that each injectMembers call gets its instance at
   * injection time, following the provider's own scope.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public SplashActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<AuthRepo> authRepoProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<AuthRepo> authRepoProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new SplashActivity_MembersInjector(loggerProvider, userInfoRepoProvider, authRepoProvider, weatherRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The logger field is set through SCUIBaseActivity_MembersInjector, the injector of the base
    // activity class, rather than by a setter here.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes, and the field is
   * assigned directly with no null check.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.SplashActivity.userInfoRepo")
  public static void injectUserInfoRepo(SplashActivity instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.SplashActivity.authRepo")
  public static void injectAuthRepo(SplashActivity instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.SplashActivity.weatherRepository")
  public static void injectWeatherRepository(SplashActivity instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
