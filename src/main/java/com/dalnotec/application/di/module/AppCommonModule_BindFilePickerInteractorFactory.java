/*
 * Exposes FilePickerInteractorImpl as the FilePickerInteractor interface. get() fetches an
 * implementation from its provider and lets AppCommonModule.bindFilePickerInteractor return it as
 * the interface type. The static bindFilePickerInteractor performs the same step for callers that
 * already have an implementation.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FilePickerInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_BindFilePickerInteractorFactory implements Factory<FilePickerInteractor> {
  private final AppCommonModule module;

  /**
   * The concrete type comes from its own provider, so that provider decides how it is built and
   * whether it is shared.
   */
  private final Provider<FilePickerInteractorImpl> implProvider;

  public AppCommonModule_BindFilePickerInteractorFactory(AppCommonModule module,
      Provider<FilePickerInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FilePickerInteractor get() {
    return bindFilePickerInteractor(module, implProvider.get());
  }

  public static AppCommonModule_BindFilePickerInteractorFactory create(AppCommonModule module,
      Provider<FilePickerInteractorImpl> implProvider) {
    return new AppCommonModule_BindFilePickerInteractorFactory(module, implProvider);
  }

  public static FilePickerInteractor bindFilePickerInteractor(AppCommonModule instance,
      FilePickerInteractorImpl impl) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindFilePickerInteractor(impl));
  }
}
