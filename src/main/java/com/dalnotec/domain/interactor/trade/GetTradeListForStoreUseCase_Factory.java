/*
 * Supplies GetTradeListForStoreUseCase instances built from a scheduler provider and a TradeRepo
 * provider. create only wraps the two providers. get() resolves them in order and passes the
 * results to newInstance, which calls the use case constructor, so each call gives a new object.
 */
package com.dalnotec.domain.interactor.trade;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetTradeListForStoreUseCase on every get().
 */
public final class GetTradeListForStoreUseCase_Factory implements Factory<GetTradeListForStoreUseCase> {
  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  /**
   * Typed to the concrete TradeRepo class rather than an interface, so the graph must offer a
   * binding for that class.
   */
  private final Provider<TradeRepo> tradeRepoProvider;

  public GetTradeListForStoreUseCase_Factory(Provider<ISchedulerProvider> schedulerProviderProvider, Provider<TradeRepo> tradeRepoProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.tradeRepoProvider = tradeRepoProvider;
  }

  @Override
  public GetTradeListForStoreUseCase get() {
    return newInstance(schedulerProviderProvider.get(), tradeRepoProvider.get());
  }

  public static GetTradeListForStoreUseCase_Factory create(Provider<ISchedulerProvider> schedulerProviderProvider, Provider<TradeRepo> tradeRepoProvider) {
    return new GetTradeListForStoreUseCase_Factory(schedulerProviderProvider, tradeRepoProvider);
  }

  public static GetTradeListForStoreUseCase newInstance(ISchedulerProvider schedulerProvider, TradeRepo tradeRepo) {
    return new GetTradeListForStoreUseCase(schedulerProvider, tradeRepo);
  }
}
