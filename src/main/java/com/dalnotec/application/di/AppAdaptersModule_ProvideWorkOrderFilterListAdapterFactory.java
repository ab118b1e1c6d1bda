/*
 * Supplies WorkOrderFilterListAdapter, which the module builds from a WeatherRepository. On each
 * get() the factory first resolves the repository through its Provider, then hands it to the
 * module's method and rejects a null result. It holds two collaborators: the module and the
 * repository Provider.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.workorders.WorkOrderFilterListAdapter;
import com.dalnotec.weather.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppAdaptersModule_ProvideWorkOrderFilterListAdapterFactory implements Factory<WorkOrderFilterListAdapter> {
  private final AppAdaptersModule module;

  /**
   * Held as a Provider rather than a repository, so the repository is looked up on every get()
   * instead of being fixed when the factory is built.
   */
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public AppAdaptersModule_ProvideWorkOrderFilterListAdapterFactory(AppAdaptersModule module,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.module = module;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public WorkOrderFilterListAdapter get() {
    // The repository is obtained before the module is called; if the Provider throws, the module
    // is never invoked.
    return provideWorkOrderFilterListAdapter(module, weatherRepositoryProvider.get());
  }

  public static AppAdaptersModule_ProvideWorkOrderFilterListAdapterFactory create(
      AppAdaptersModule module, Provider<WeatherRepository> weatherRepositoryProvider) {
    return new AppAdaptersModule_ProvideWorkOrderFilterListAdapterFactory(module, weatherRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so callers outside the factory can supply one directly.
   */
  public static WorkOrderFilterListAdapter provideWorkOrderFilterListAdapter(AppAdaptersModule instance,
      WeatherRepository weatherRepository) {
    return Preconditions.checkNotNull(
        instance.provideWorkOrderFilterListAdapter(weatherRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
