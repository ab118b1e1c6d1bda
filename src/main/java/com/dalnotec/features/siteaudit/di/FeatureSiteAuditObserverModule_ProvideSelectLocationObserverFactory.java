/*
 * Supplies the SelectLocationObserver from the module, and the select-location emitter and flow
 * factories take that observer as input. This factory needs only the module instance and no other
 * providers.
 */
package com.dalnotec.features.siteaudit.di;

import com.dalnotec.features.siteaudit.tools.SelectLocationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureSiteAuditObserverModule_ProvideSelectLocationObserverFactory implements Factory<SelectLocationObserver> {
  private final FeatureSiteAuditObserverModule module;

  public FeatureSiteAuditObserverModule_ProvideSelectLocationObserverFactory(FeatureSiteAuditObserverModule module) {
    this.module = module;
  }

  @Override
  public SelectLocationObserver get() {
    return provideSelectLocationObserver(module);
  }

  public static FeatureSiteAuditObserverModule_ProvideSelectLocationObserverFactory create(FeatureSiteAuditObserverModule module) {
    return new FeatureSiteAuditObserverModule_ProvideSelectLocationObserverFactory(module);
  }

  public static SelectLocationObserver provideSelectLocationObserver(FeatureSiteAuditObserverModule instance) {
    // Throws a NullPointerException if the module returns null. Each call asks the module again,
    // and nothing is cached here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectLocationObserver());
  }
}
