/*
 * Exposes an AttachmentRepo as IAttachmentRepo, an interface from the datastore interfaces
 * package. get() resolves the implementation and passes it to the module's provideAttachmentRepo,
 * with a null check on the result.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideAttachmentRepoFactory implements Factory<IAttachmentRepo> {
  private final AppRepositoryModule module;

  /**
   * Requested anew on every get().
   */
  private final Provider<AttachmentRepo> implProvider;

  public AppRepositoryModule_ProvideAttachmentRepoFactory(AppRepositoryModule module,
      Provider<AttachmentRepo> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IAttachmentRepo get() {
    return provideAttachmentRepo(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideAttachmentRepoFactory create(AppRepositoryModule module,
      Provider<AttachmentRepo> implProvider) {
    return new AppRepositoryModule_ProvideAttachmentRepoFactory(module, implProvider);
  }

  /**
   * NullPointerException is raised when the module returns null.
   */
  public static IAttachmentRepo provideAttachmentRepo(AppRepositoryModule instance,
      AttachmentRepo impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentRepo(impl));
  }
}
