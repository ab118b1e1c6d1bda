/*
 * Fills the injected factory field of ConfirmWorkOrderCreatedDialog. injectMembers takes a value
 * from the stored provider and hands it to injectFactory, which assigns the field directly.
 * injectFactory can also be called with a value already at hand.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation;

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmWorkOrderCreatedDialog_MembersInjector implements MembersInjector<ConfirmWorkOrderCreatedDialog> {
  private final Provider<ConfirmWorkOrderCreatedViewModelFactory.Factory> factoryProvider;

  public ConfirmWorkOrderCreatedDialog_MembersInjector(
      Provider<ConfirmWorkOrderCreatedViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConfirmWorkOrderCreatedDialog> create(
      Provider<ConfirmWorkOrderCreatedViewModelFactory.Factory> factoryProvider) {
    return new ConfirmWorkOrderCreatedDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ConfirmWorkOrderCreatedDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ConfirmWorkOrderCreatedDialog instance,
      ConfirmWorkOrderCreatedViewModelFactory.Factory factory) {
    // Writes the lateinit property's backing field, which Java can reach because the Kotlin
    // property is public.
    instance.factory = factory;
  }
}
