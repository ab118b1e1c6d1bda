/*
 * Builds WorkOrderFilterListAdapter instances for dependency injection. create only wraps the
 * provider. Each get call pulls a WeatherRepository from the stored Provider and passes it to
 * newInstance, which constructs a new adapter.
 */
package com.dalnotec.presentation.adapters.workorders;

import com.dalnotec.weather.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderFilterListAdapter_Factory implements Factory<WorkOrderFilterListAdapter> {
  private final Provider<WeatherRepository> weatherRepoProvider;

  public WorkOrderFilterListAdapter_Factory(Provider<WeatherRepository> weatherRepoProvider) {
    this.weatherRepoProvider = weatherRepoProvider;
  }

  @Override
  public WorkOrderFilterListAdapter get() {
    // Every call returns a new adapter. Whether they share one repository depends on the provider.
    return newInstance(weatherRepoProvider.get());
  }

  public static WorkOrderFilterListAdapter_Factory create(
      Provider<WeatherRepository> weatherRepoProvider) {
    return new WorkOrderFilterListAdapter_Factory(weatherRepoProvider);
  }

  public static WorkOrderFilterListAdapter newInstance(WeatherRepository weatherRepo) {
    return new WorkOrderFilterListAdapter(weatherRepo);
  }
}
