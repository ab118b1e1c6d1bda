/*
 * Assigns BadgesActivity's injected fields from providers. injectMembers sets the base activity's
 * logger through SCUIBaseActivity_MembersInjector, then sets storeRepo and authRepo. Each call
 * asks every provider for a value, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.dalnotec.presentation.ui.badges;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuthRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BadgesActivity_MembersInjector implements MembersInjector<BadgesActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public BadgesActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<AuthRepo> authRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<BadgesActivity> create(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<AuthRepo> authRepoProvider) {
    return new BadgesActivity_MembersInjector(loggerProvider, storeRepoProvider, authRepoProvider);
  }

  @Override
  public void injectMembers(BadgesActivity instance) {
    // The logger is declared on the base activity, so that class's injector assigns it before the
    // fields declared here.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
  }

  /**
   * Writes the field directly, which compiles because storeRepo is package-private and this class
   * is in the same package; InjectedFieldSignature names the target field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.badges.BadgesActivity.storeRepo")
  public static void injectStoreRepo(BadgesActivity instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.badges.BadgesActivity.authRepo")
  public static void injectAuthRepo(BadgesActivity instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }
}
