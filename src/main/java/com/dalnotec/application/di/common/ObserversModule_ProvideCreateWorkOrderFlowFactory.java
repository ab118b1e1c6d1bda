/*
 * Supplies the FlowObserver<WorkOrderAction> by passing a CreateWorkOrderObserver to
 * ObserversModule.provideCreateWorkOrderFlow. The emitter factory does the same with
 * provideCreateWorkOrderEmitter, so one observer type backs both the emitter and the observer
 * interface.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.features.createworkorder.CreateWorkOrderObserver;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObserversModule_ProvideCreateWorkOrderFlowFactory implements Factory<FlowObserver<WorkOrderAction>> {
  private final ObserversModule module;

  private final Provider<CreateWorkOrderObserver> observerProvider;

  public ObserversModule_ProvideCreateWorkOrderFlowFactory(ObserversModule module,
      Provider<CreateWorkOrderObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<WorkOrderAction> get() {
    return provideCreateWorkOrderFlow(module, observerProvider.get());
  }

  public static ObserversModule_ProvideCreateWorkOrderFlowFactory create(ObserversModule module,
      Provider<CreateWorkOrderObserver> observerProvider) {
    return new ObserversModule_ProvideCreateWorkOrderFlowFactory(module, observerProvider);
  }

  /**
   * Returns the module's value after a null check. A null raises a NullPointerException, so
   * callers never get a null FlowObserver from this factory.
   */
  public static FlowObserver<WorkOrderAction> provideCreateWorkOrderFlow(ObserversModule instance,
      CreateWorkOrderObserver observer) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateWorkOrderFlow(observer));
  }
}
