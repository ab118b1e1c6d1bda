/*
 * Adapts IssueSelectorViewModelFactory_Factory to the IssueSelectorViewModelFactory.Factory
 * interface. Code holding that interface can pass IssueSelectorParams and receive a new
 * IssueSelectorViewModelFactory built through the delegate's get.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueSelectorViewModelFactory_Factory_Impl implements IssueSelectorViewModelFactory.Factory {
  private final IssueSelectorViewModelFactory_Factory delegateFactory;

  IssueSelectorViewModelFactory_Factory_Impl(IssueSelectorViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IssueSelectorViewModelFactory create(IssueSelectorParams params) {
    return delegateFactory.get(params);
  }

  // Wraps a single Impl in Dagger's InstanceFactory, so every get on the returned Provider yields
  // that same object. The constructor is package-private, which leaves this as the way in from
  // outside the package.
  public static Provider<IssueSelectorViewModelFactory.Factory> create(
      IssueSelectorViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new IssueSelectorViewModelFactory_Factory_Impl(delegateFactory));
  }
}
