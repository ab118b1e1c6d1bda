/*
 * Exposes AttachmentHelperImpl as the AttachmentHelper interface. It passes an implementation,
 * fetched from its provider on each get(), to AppCommonModule.provideAttachmentHelper. The static
 * provideAttachmentHelper runs the same module call and rejects a null result.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.application.utils.AttachmentHelperImpl;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideAttachmentHelperFactory implements Factory<AttachmentHelper> {
  private final AppCommonModule module;

  /**
   * Keeping the implementation behind a provider defers obtaining it until get() runs.
   */
  private final Provider<AttachmentHelperImpl> implProvider;

  public AppCommonModule_ProvideAttachmentHelperFactory(AppCommonModule module,
      Provider<AttachmentHelperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AttachmentHelper get() {
    return provideAttachmentHelper(module, implProvider.get());
  }

  public static AppCommonModule_ProvideAttachmentHelperFactory create(AppCommonModule module,
      Provider<AttachmentHelperImpl> implProvider) {
    return new AppCommonModule_ProvideAttachmentHelperFactory(module, implProvider);
  }

  public static AttachmentHelper provideAttachmentHelper(AppCommonModule instance,
      AttachmentHelperImpl impl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentHelper(impl));
  }
}
