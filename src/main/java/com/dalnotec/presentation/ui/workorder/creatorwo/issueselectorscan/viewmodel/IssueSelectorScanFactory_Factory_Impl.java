/*
 * Exposes IssueSelectorScanFactory_Factory as an IssueSelectorScanFactory.Factory. create(params)
 * forwards to the delegate's get, which resolves the dependencies and returns a new
 * IssueSelectorScanFactory.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueSelectorScanFactory_Factory_Impl implements IssueSelectorScanFactory.Factory {
  private final IssueSelectorScanFactory_Factory delegateFactory;

  IssueSelectorScanFactory_Factory_Impl(IssueSelectorScanFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IssueSelectorScanFactory create(IssueSelectorScanParams params) {
    return delegateFactory.get(params);
  }

  // Returns an InstanceFactory holding one Impl, so each get on that Provider gives back the same
  // adapter. The package-private constructor makes this the route for callers outside the package.
  public static Provider<IssueSelectorScanFactory.Factory> create(
      IssueSelectorScanFactory_Factory delegateFactory) {
    return InstanceFactory.create(new IssueSelectorScanFactory_Factory_Impl(delegateFactory));
  }
}
