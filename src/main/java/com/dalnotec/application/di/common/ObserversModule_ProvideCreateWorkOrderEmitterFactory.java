/*
 * Supplies the FlowObserverEmitter<WorkOrderAction> by passing a CreateWorkOrderObserver to
 * ObserversModule.provideCreateWorkOrderEmitter. The flow factory takes the same observer type and
 * asks the module for the FlowObserver interface instead. So both the emitting and the observing
 * interface start from a CreateWorkOrderObserver.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.createworkorder.CreateWorkOrderObserver;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObserversModule_ProvideCreateWorkOrderEmitterFactory implements Factory<FlowObserverEmitter<WorkOrderAction>> {
  private final ObserversModule module;

  private final Provider<CreateWorkOrderObserver> observerProvider;

  public ObserversModule_ProvideCreateWorkOrderEmitterFactory(ObserversModule module,
      Provider<CreateWorkOrderObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  /**
   * Each call reads the observer provider again. Whether the emitter and the flow share one
   * observer object depends on what that provider returns, not on this class.
   */
  @Override
  public FlowObserverEmitter<WorkOrderAction> get() {
    return provideCreateWorkOrderEmitter(module, observerProvider.get());
  }

  public static ObserversModule_ProvideCreateWorkOrderEmitterFactory create(ObserversModule module,
      Provider<CreateWorkOrderObserver> observerProvider) {
    return new ObserversModule_ProvideCreateWorkOrderEmitterFactory(module, observerProvider);
  }

  public static FlowObserverEmitter<WorkOrderAction> provideCreateWorkOrderEmitter(
      ObserversModule instance,
      CreateWorkOrderObserver observer) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateWorkOrderEmitter(observer));
  }
}
