/*
 * Adapts ObserversModule's parameterless provideExceptionsObserver to Dagger's Factory; this
 * observer is the input that the emitter and flow factories take, and a null from the module
 * throws NullPointerException.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.archkit.observers.ExceptionsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObserversModule_ProvideExceptionsObserverFactory implements Factory<ExceptionsObserver> {
  private final ObserversModule module;

  public ObserversModule_ProvideExceptionsObserverFactory(ObserversModule module) {
    this.module = module;
  }

  @Override
  public ExceptionsObserver get() {
    // No caching happens here; each call returns whatever the module produces on that call.
    return provideExceptionsObserver(module);
  }

  public static ObserversModule_ProvideExceptionsObserverFactory create(ObserversModule module) {
    return new ObserversModule_ProvideExceptionsObserverFactory(module);
  }

  public static ExceptionsObserver provideExceptionsObserver(ObserversModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionsObserver());
  }
}
