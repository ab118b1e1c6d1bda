/*
 * Dagger members injector that sets the repository field of a BaseWorkOrderDetailsViewModel,
 * taking the WeatherRepository from a Provider each time injectMembers runs.
 */
package com.dalnotec.presentation.ui.workorder.viewmodel;

import com.dalnotec.weather.repository.WeatherRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseWorkOrderDetailsViewModel_MembersInjector
    implements MembersInjector<BaseWorkOrderDetailsViewModel> {
  private final Provider<WeatherRepository> repositoryProvider;

  public BaseWorkOrderDetailsViewModel_MembersInjector(Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BaseWorkOrderDetailsViewModel> create(
      Provider<WeatherRepository> repositoryProvider) {
    return new BaseWorkOrderDetailsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BaseWorkOrderDetailsViewModel instance) {
    // Calls get on the provider for each injection, so whether instances are shared depends on the
    // scope of the provider's binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.viewmodel.BaseWorkOrderDetailsViewModel.repository")
  public static void injectRepository(BaseWorkOrderDetailsViewModel instance, WeatherRepository repository) {
    // Writes the field directly, so repository must not be private and must be reachable from this
    // package.
    instance.repository = repository;
  }
}
