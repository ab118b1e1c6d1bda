/*
 * Exposes an AuditRepo as IAuditRepo. get() resolves the implementation from its provider and
 * passes it to the module's provideAuditRepo, and the static helper rejects a null result.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideAuditRepoFactory implements Factory<IAuditRepo> {
  private final AppRepositoryModule module;

  /**
   * Consulted on each get(), because this factory holds no repository itself.
   */
  private final Provider<AuditRepo> implProvider;

  public AppRepositoryModule_ProvideAuditRepoFactory(AppRepositoryModule module,
      Provider<AuditRepo> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IAuditRepo get() {
    return provideAuditRepo(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideAuditRepoFactory create(AppRepositoryModule module,
      Provider<AuditRepo> implProvider) {
    return new AppRepositoryModule_ProvideAuditRepoFactory(module, implProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static IAuditRepo provideAuditRepo(AppRepositoryModule instance, AuditRepo impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuditRepo(impl));
  }
}
