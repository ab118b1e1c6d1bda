/*
 * Dagger members injector that fills the repository field of WorkOrderInformationConfirmViewModel.
 * It holds a WeatherRepository provider, and injectMembers takes one instance from it on each
 * call. It passes that instance to the static injectRepository, which assigns the field directly,
 * so the field must be reachable from this package. The static create factory and the public
 * constructor build the same injector.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel;

import com.dalnotec.weather.repository.WeatherRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkOrderInformationConfirmViewModel_MembersInjector implements MembersInjector<WorkOrderInformationConfirmViewModel> {
  private final Provider<WeatherRepository> repositoryProvider;

  public WorkOrderInformationConfirmViewModel_MembersInjector(
      Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WorkOrderInformationConfirmViewModel> create(
      Provider<WeatherRepository> repositoryProvider) {
    return new WorkOrderInformationConfirmViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WorkOrderInformationConfirmViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.WorkOrderInformationConfirmViewModel.repository")
  public static void injectRepository(WorkOrderInformationConfirmViewModel instance,
      WeatherRepository repository) {
    instance.repository = repository;
  }
}
