/*
 * Supplies a CoroutineScope that CommonModule.provideCoroutineScope builds from a
 * DispatcherProvider. The module picks the dispatcher from that provider. This factory only
 * fetches the DispatcherProvider and passes it on.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CommonModule module;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public CommonModule_ProvideCoroutineScopeFactory(CommonModule module,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Each call fetches a DispatcherProvider and calls the module again, and this class keeps no
   * scope between calls.
   */
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module, dispatcherProviderProvider.get());
  }

  public static CommonModule_ProvideCoroutineScopeFactory create(CommonModule module,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new CommonModule_ProvideCoroutineScopeFactory(module, dispatcherProviderProvider);
  }

  public static CoroutineScope provideCoroutineScope(CommonModule instance,
      DispatcherProvider dispatcherProvider) {
    // A null scope from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(dispatcherProvider));
  }
}
