/*
 * Fills the dependency fields of a LoginFragment from nine providers, following the same pattern
 * as the home screen's injector. The providers are stored once, and each injectMembers call takes
 * one value from every provider and writes it into a field. The logger again goes through the base
 * fragment's injector. The other eight, including a RetrofitBuilder that the home injector does
 * not carry, are written by setters here.
 */
package com.dalnotec.presentation.ui.start;

import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.network.RetrofitBuilder;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuthRepo;
import com.dalnotec.scsdk.data.datastore.EnvironmentRepo;
import com.dalnotec.scsdk.data.datastore.JwtAuthRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<EnvironmentRepo> environmentRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<JwtAuthRepo> jwtAuthRepoProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  private final Provider<StatusRepo> statusRepoProvider;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  /**
   * There are no null checks, so a missing provider surfaces as a NullPointerException on the
   * first injectMembers call. The nine parameter types are all distinct, so reordering the
   * arguments in create or here gives a compile error instead of a miswired fragment.
   */
  public LoginFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<EnvironmentRepo> environmentRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<AuthRepo> authRepoProvider,
      Provider<JwtAuthRepo> jwtAuthRepoProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<StatusRepo> statusRepoProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.loggerProvider = loggerProvider;
    this.environmentRepoProvider = environmentRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.jwtAuthRepoProvider = jwtAuthRepoProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
    this.statusRepoProvider = statusRepoProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<ILogger> loggerProvider,
      Provider<EnvironmentRepo> environmentRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<AuthRepo> authRepoProvider,
      Provider<JwtAuthRepo> jwtAuthRepoProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<StatusRepo> statusRepoProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new LoginFragment_MembersInjector(loggerProvider, environmentRepoProvider, userInfoRepoProvider, authRepoProvider, jwtAuthRepoProvider, prefHelperProvider, phoneStateHelperProvider, statusRepoProvider, retrofitBuilderProvider);
  }

  /**
   * Each value is fetched just before its setter runs. If one get() throws, the earlier fields
   * stay written and the later ones, down to retrofitBuilder, remain unset.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    // The logger is handed to the base fragment's injector before any LoginFragment field is
    // written, just as in the home injector.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectEnvironmentRepo(instance, environmentRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectJwtAuthRepo(instance, jwtAuthRepoProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
    injectStatusRepo(instance, statusRepoProvider.get());
    injectRetrofitBuilder(instance, retrofitBuilderProvider.get());
  }

  /**
   * These setters share names with the home injector's but take a LoginFragment, so the two sets
   * cannot be used on each other's fragments.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.LoginFragment.environmentRepo")
  public static void injectEnvironmentRepo(LoginFragment instance,
      EnvironmentRepo environmentRepo) {
    instance.environmentRepo = environmentRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.LoginFragment.userInfoRepo")
  public static void injectUserInfoRepo(LoginFragment instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.LoginFragment.authRepo")
  public static void injectAuthRepo(LoginFragment instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.LoginFragment.jwtAuthRepo")
  public static void injectJwtAuthRepo(LoginFragment instance, JwtAuthRepo jwtAuthRepo) {
    instance.jwtAuthRepo = jwtAuthRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.LoginFragment.prefHelper")
  public static void injectPrefHelper(LoginFragment instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.LoginFragment.phoneStateHelper")
  public static void injectPhoneStateHelper(LoginFragment instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.LoginFragment.statusRepo")
  public static void injectStatusRepo(LoginFragment instance, StatusRepo statusRepo) {
    instance.statusRepo = statusRepo;
  }

  /**
   * RetrofitBuilder is the one dependency here from the network package rather than the datastore
   * or helper classes. Like the other fields, it must be non-private for this same-package write
   * to compile.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.LoginFragment.retrofitBuilder")
  public static void injectRetrofitBuilder(LoginFragment instance,
      RetrofitBuilder retrofitBuilder) {
    instance.retrofitBuilder = retrofitBuilder;
  }
}
