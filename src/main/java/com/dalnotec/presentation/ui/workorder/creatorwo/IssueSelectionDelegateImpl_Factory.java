/*
 * Supplies IssueSelectionDelegateImpl instances, built from five dependencies held as javax.inject
 * providers. create or the constructor stores the providers, and each get call resolves all five
 * and passes them to newInstance, which calls the IssueSelectionDelegateImpl constructor.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.data.IProviderRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueSelectionDelegateImpl_Factory implements Factory<IssueSelectionDelegateImpl> {
  // Providers are stored rather than values, so every get call resolves each dependency again;
  // whether this gives fresh or shared objects is decided by the bindings behind the providers.
  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<IProviderRepository> providerRepositoryProvider;

  // Carries an emitter typed to Throwable; get hands it unchanged to the delegate's constructor.
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Stores the five providers without calling any of them, so a provider that cannot supply a
  // value only fails later, inside get.
  public IssueSelectionDelegateImpl_Factory(
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<IProviderRepository> providerRepositoryProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ResourceProvider> resourceProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
  }

  // Calls the providers in field order and returns a new IssueSelectionDelegateImpl on each call;
  // this factory caches nothing between calls.
  @Override
  public IssueSelectionDelegateImpl get() {
    return newInstance(workOrderRepositoryProvider.get(), providerRepositoryProvider.get(), exceptionsEmitterProvider.get(), dispatcherProvider.get(), resourceProvider.get());
  }

  // Same as the constructor with the same five providers in the same order.
  public static IssueSelectionDelegateImpl_Factory create(
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<IProviderRepository> providerRepositoryProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ResourceProvider> resourceProvider) {
    return new IssueSelectionDelegateImpl_Factory(workOrderRepositoryProvider, providerRepositoryProvider, exceptionsEmitterProvider, dispatcherProvider, resourceProvider);
  }

  // Builds the delegate directly from ready values, for callers that already hold all five
  // dependencies; the arguments go to the constructor in this same order.
  public static IssueSelectionDelegateImpl newInstance(
      IWorkOrderRepository workOrderRepository, IProviderRepository providerRepository,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider,
      ResourceProvider resourceProvider) {
    return new IssueSelectionDelegateImpl(workOrderRepository, providerRepository, exceptionsEmitter, dispatcherProvider, resourceProvider);
  }
}
