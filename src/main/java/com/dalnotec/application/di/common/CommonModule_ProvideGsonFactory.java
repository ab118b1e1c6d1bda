/*
 * Supplies a Gson from CommonModule.provideGson, which takes no inputs, so this factory holds only
 * the module reference. Each get() calls the module again and rejects a null result with a
 * NullPointerException.
 */
package com.dalnotec.application.di.common;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideGsonFactory implements Factory<Gson> {
  private final CommonModule module;

  public CommonModule_ProvideGsonFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CommonModule_ProvideGsonFactory create(CommonModule module) {
    return new CommonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
