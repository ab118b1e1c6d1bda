/*
 * Provides the FlowObserverEmitter<Integer> for select-location events by calling the module with
 * the SelectLocationObserver that observerProvider yields on every get. Whether this emitter and
 * the select-location flow are built on one shared observer depends on how that provider is bound.
 */
package com.dalnotec.features.siteaudit.di;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.siteaudit.tools.SelectLocationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureSiteAuditObserverModule_ProvideSelectLocationEmitterFactory implements Factory<FlowObserverEmitter<Integer>> {
  private final FeatureSiteAuditObserverModule module;

  private final Provider<SelectLocationObserver> observerProvider;

  public FeatureSiteAuditObserverModule_ProvideSelectLocationEmitterFactory(
      FeatureSiteAuditObserverModule module,
      Provider<SelectLocationObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserverEmitter<Integer> get() {
    return provideSelectLocationEmitter(module, observerProvider.get());
  }

  /**
   * create only stores its arguments. The module is not called until get runs.
   */
  public static FeatureSiteAuditObserverModule_ProvideSelectLocationEmitterFactory create(
      FeatureSiteAuditObserverModule module,
      Provider<SelectLocationObserver> observerProvider) {
    return new FeatureSiteAuditObserverModule_ProvideSelectLocationEmitterFactory(module,
        observerProvider);
  }

  public static FlowObserverEmitter<Integer> provideSelectLocationEmitter(
      FeatureSiteAuditObserverModule instance,
      SelectLocationObserver observer) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectLocationEmitter(observer));
  }
}
