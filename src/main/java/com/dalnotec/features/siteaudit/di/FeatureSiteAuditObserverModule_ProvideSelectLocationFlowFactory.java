/*
 * Provides the FlowObserver<Integer> side of select-location events. The module builds it from the
 * SelectLocationObserver that observerProvider yields on each get, and the emitter factory takes
 * the same kind of observer as its input.
 */
package com.dalnotec.features.siteaudit.di;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.features.siteaudit.tools.SelectLocationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureSiteAuditObserverModule_ProvideSelectLocationFlowFactory implements Factory<FlowObserver<Integer>> {
  private final FeatureSiteAuditObserverModule module;

  private final Provider<SelectLocationObserver> observerProvider;

  public FeatureSiteAuditObserverModule_ProvideSelectLocationFlowFactory(
      FeatureSiteAuditObserverModule module,
      Provider<SelectLocationObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<Integer> get() {
    // Each get calls the module method again, and this class caches nothing.
    return provideSelectLocationFlow(module, observerProvider.get());
  }

  public static FeatureSiteAuditObserverModule_ProvideSelectLocationFlowFactory create(
      FeatureSiteAuditObserverModule module,
      Provider<SelectLocationObserver> observerProvider) {
    return new FeatureSiteAuditObserverModule_ProvideSelectLocationFlowFactory(module,
        observerProvider);
  }

  public static FlowObserver<Integer> provideSelectLocationFlow(
      FeatureSiteAuditObserverModule instance,
      SelectLocationObserver observer) {
    // A null from the module method fails here with a NullPointerException and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectLocationFlow(observer));
  }
}
