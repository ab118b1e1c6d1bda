/*
 * Adapts StoreLocationsCommonModule.provideExceptionMapper to Dagger's Factory interface. Each
 * get() resolves a features.main ExceptionMapper from the held provider and has the module convert
 * it into the commonfeatures.common ExceptionMapper. Nothing is cached here, so any sharing comes
 * from the DoubleCheck wrapper the component places around this factory.
 */
package com.dalnotec.application.di.storelocations;

import com.dalnotec.commonfeatures.common.ExceptionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreLocationsCommonModule_ProvideExceptionMapperFactory implements Factory<ExceptionMapper> {
  private final StoreLocationsCommonModule module;

  private final Provider<com.dalnotec.features.main.mapper.ExceptionMapper> exceptionMapperProvider;

  public StoreLocationsCommonModule_ProvideExceptionMapperFactory(StoreLocationsCommonModule module,
      Provider<com.dalnotec.features.main.mapper.ExceptionMapper> exceptionMapperProvider) {
    this.module = module;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public ExceptionMapper get() {
    return provideExceptionMapper(module, exceptionMapperProvider.get());
  }

  public static StoreLocationsCommonModule_ProvideExceptionMapperFactory create(
      StoreLocationsCommonModule module,
      Provider<com.dalnotec.features.main.mapper.ExceptionMapper> exceptionMapperProvider) {
    return new StoreLocationsCommonModule_ProvideExceptionMapperFactory(module, exceptionMapperProvider);
  }

  /**
   * Static form that takes an already resolved mapper; a null from the module method throws
   * NullPointerException.
   */
  public static ExceptionMapper provideExceptionMapper(StoreLocationsCommonModule instance,
      com.dalnotec.features.main.mapper.ExceptionMapper exceptionMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionMapper(exceptionMapper));
  }
}
