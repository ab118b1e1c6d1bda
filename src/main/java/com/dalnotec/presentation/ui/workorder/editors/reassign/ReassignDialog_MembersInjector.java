/*
 * Dagger members injector for the reassign dialog: injectMembers asks the provider for an assisted
 * view model factory and writes it into the dialog's field.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReassignDialog_MembersInjector implements MembersInjector<ReassignDialog> {
  private final Provider<ReassignViewModelFactory.Factory> viewModelFactoryProvider;

  public ReassignDialog_MembersInjector(Provider<ReassignViewModelFactory.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReassignDialog> create(Provider<ReassignViewModelFactory.Factory> viewModelFactoryProvider) {
    return new ReassignDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReassignDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance; the direct write means
   * the field must be visible in this package and not final.
   */
  public static void injectViewModelFactory(ReassignDialog instance,
      ReassignViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
