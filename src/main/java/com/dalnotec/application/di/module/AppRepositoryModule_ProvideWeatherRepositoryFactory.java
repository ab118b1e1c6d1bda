/*
 * Binds WeatherRepository to what the module's provideWeatherRepository returns for a
 * WeatherRepositoryImpl from the injected provider. The factory holds only the module and that
 * provider. get() joins them, and the static method lets a caller that already holds both skip the
 * provider.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.datastore.weather.WeatherRepositoryImpl;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideWeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final AppRepositoryModule module;

  private final Provider<WeatherRepositoryImpl> implProvider;

  public AppRepositoryModule_ProvideWeatherRepositoryFactory(AppRepositoryModule module,
      Provider<WeatherRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideWeatherRepository(module, implProvider.get());
  }

  public static AppRepositoryModule_ProvideWeatherRepositoryFactory create(
      AppRepositoryModule module,
      Provider<WeatherRepositoryImpl> implProvider) {
    return new AppRepositoryModule_ProvideWeatherRepositoryFactory(module, implProvider);
  }

  public static WeatherRepository provideWeatherRepository(AppRepositoryModule instance,
      WeatherRepositoryImpl impl) {
    // A null from the module method fails here with Dagger's provides null-check and never reaches
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherRepository(impl));
  }
}
