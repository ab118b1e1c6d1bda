/*
 * Adapts ObserversModule's create-work-order observer binding to Dagger's Factory: get() defers to
 * the static provideCreateWorkOrderObserver, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.features.createworkorder.CreateWorkOrderObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObserversModule_ProvideCreateWorkOrderObserverFactory implements Factory<CreateWorkOrderObserver> {
  private final ObserversModule module;

  public ObserversModule_ProvideCreateWorkOrderObserverFactory(ObserversModule module) {
    this.module = module;
  }

  @Override
  public CreateWorkOrderObserver get() {
    // Nothing is stored here, so every get() calls the module method again.
    return provideCreateWorkOrderObserver(module);
  }

  public static ObserversModule_ProvideCreateWorkOrderObserverFactory create(
      ObserversModule module) {
    return new ObserversModule_ProvideCreateWorkOrderObserverFactory(module);
  }

  public static CreateWorkOrderObserver provideCreateWorkOrderObserver(ObserversModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateWorkOrderObserver());
  }
}
