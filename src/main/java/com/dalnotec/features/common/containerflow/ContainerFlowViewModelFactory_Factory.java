/*
 * Produces ContainerFlowViewModelFactory objects from a NavigationEventParams value supplied per
 * call, plus an ExceptionMapper and a FlowObserver of Throwable held as Providers. get resolves
 * both Providers each time and forwards them with the params to newInstance. Because get takes an
 * argument, the type does not implement Dagger's Factory interface.
 * ContainerFlowViewModelFactory_Factory_Impl exposes it through
 * ContainerFlowViewModelFactory.Factory.
 */
package com.dalnotec.features.common.containerflow;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.features.common.NavigationEventParams;
import com.dalnotec.features.main.mapper.ExceptionMapper;

import javax.inject.Provider;

public final class ContainerFlowViewModelFactory_Factory {
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<FlowObserver<Throwable>> exceptionsFlowProvider;

  public ContainerFlowViewModelFactory_Factory(Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserver<Throwable>> exceptionsFlowProvider) {
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.exceptionsFlowProvider = exceptionsFlowProvider;
  }

  /**
   * Each call resolves fresh values from both Providers, while the navigation params pass through
   * unchanged.
   */
  public ContainerFlowViewModelFactory get(NavigationEventParams navigationParams) {
    return newInstance(navigationParams, exceptionMapperProvider.get(), exceptionsFlowProvider.get());
  }

  public static ContainerFlowViewModelFactory_Factory create(
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserver<Throwable>> exceptionsFlowProvider) {
    return new ContainerFlowViewModelFactory_Factory(exceptionMapperProvider, exceptionsFlowProvider);
  }

  public static ContainerFlowViewModelFactory newInstance(NavigationEventParams navigationParams,
      ExceptionMapper exceptionMapper, FlowObserver<Throwable> exceptionsFlow) {
    return new ContainerFlowViewModelFactory(navigationParams, exceptionMapper, exceptionsFlow);
  }
}
