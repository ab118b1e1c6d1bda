/*
 * Sets the repository field of a WorkOrderFilterViewModel from a stored provider. injectMembers
 * draws one WeatherRepository per call and passes it to the static setter, which callers holding
 * both objects can also use directly.
 */
package com.dalnotec.presentation.ui.filters.viewmodel;

import com.dalnotec.weather.repository.WeatherRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkOrderFilterViewModel_MembersInjector implements MembersInjector<WorkOrderFilterViewModel> {
  private final Provider<WeatherRepository> repositoryProvider;

  public WorkOrderFilterViewModel_MembersInjector(Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WorkOrderFilterViewModel> create(
      Provider<WeatherRepository> repositoryProvider) {
    return new WorkOrderFilterViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WorkOrderFilterViewModel instance) {
    // Calls get() on each injection, so whether instances are shared depends on how the provider
    // is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.viewmodel.WorkOrderFilterViewModel.repository")
  public static void injectRepository(WorkOrderFilterViewModel instance,
      WeatherRepository repository) {
    instance.repository = repository;
  }
}
