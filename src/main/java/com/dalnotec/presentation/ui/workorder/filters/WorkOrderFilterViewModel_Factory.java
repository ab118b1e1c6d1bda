/*
 * Dagger factory for the work order filter view model: it stores five providers, and each get
 * reads all five and builds a new view model through newInstance. There are no per-call arguments,
 * so the view model depends only on graph values.
 */
package com.dalnotec.presentation.ui.workorder.filters;

import com.dalnotec.data.TradeRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderFilterViewModel_Factory implements Factory<WorkOrderFilterViewModel> {
  private final Provider<ScmUserAccess> scUserAccessProvider;

  /**
   * Named repositoryProvider, but it carries the WeatherRepository; the view model's second
   * constructor argument receives it.
   */
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<TradeRepository> tradeRepositoryProvider;

  public WorkOrderFilterViewModel_Factory(Provider<ScmUserAccess> scUserAccessProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<TradeRepository> tradeRepositoryProvider) {
    this.scUserAccessProvider = scUserAccessProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
  }

  /**
   * Nothing is cached: every get returns a new view model, and any sharing of dependencies comes
   * from the providers' scopes.
   */
  @Override
  public WorkOrderFilterViewModel get() {
    return newInstance(scUserAccessProvider.get(), repositoryProvider.get(),
        dispatcherProviderProvider.get(), workOrderRepositoryProvider.get(),
        tradeRepositoryProvider.get());
  }

  /**
   * Takes the same five providers in constructor order.
   */
  public static WorkOrderFilterViewModel_Factory create(
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<TradeRepository> tradeRepositoryProvider) {
    return new WorkOrderFilterViewModel_Factory(scUserAccessProvider, repositoryProvider,
        dispatcherProviderProvider, workOrderRepositoryProvider, tradeRepositoryProvider);
  }

  /**
   * Arguments are positional and follow the view model constructor: user access, weather
   * repository, dispatchers, work order repository, trade repository. The trade repository here is
   * com.dalnotec.data.TradeRepository, not the datastore TradeRepo that the filter fragment gets.
   */
  public static WorkOrderFilterViewModel newInstance(ScmUserAccess scUserAccess,
      WeatherRepository repository, DispatcherProvider dispatcherProvider,
      WorkOrderRepository workOrderRepository, TradeRepository tradeRepository) {
    return new WorkOrderFilterViewModel(scUserAccess, repository, dispatcherProvider,
        workOrderRepository, tradeRepository);
  }
}
