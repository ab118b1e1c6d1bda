/*
 * Builds ProviderEmailsViewModelFactory instances from a runtime list of provider emails plus
 * three injected dependencies. The constructor and create store the providers. get(list) resolves
 * each one at call time and passes them, with the list, to newInstance, which calls the
 * constructor in its parameter order. Because the list is known only at call time, this class is
 * not itself a provider. It is exposed through ProviderEmailsViewModelFactory_Factory_Impl.
 */
package com.dalnotec.presentation.ui.notes.provideremails;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi;
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper;

import java.util.List;

import javax.inject.Provider;

public final class ProviderEmailsViewModelFactory_Factory {
  private final Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  /**
   * This field holds a Provider of DispatcherProvider, so get() is needed to reach the
   * DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ProviderEmailsViewModelFactory_Factory(
      Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.providerEmailUiMapperProvider = providerEmailUiMapperProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * A new factory is built on every call, and all three dependencies are looked up again each
   * time.
   */
  public ProviderEmailsViewModelFactory get(List<ProviderEmailUi> providerEmails) {
    return newInstance(providerEmails, providerEmailUiMapperProvider.get(),
        exceptionsEmitterProvider.get(), dispatcherProvider.get());
  }

  public static ProviderEmailsViewModelFactory_Factory create(
      Provider<ProviderEmailUiMapper> providerEmailUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ProviderEmailsViewModelFactory_Factory(providerEmailUiMapperProvider,
        exceptionsEmitterProvider, dispatcherProvider);
  }

  public static ProviderEmailsViewModelFactory newInstance(List<ProviderEmailUi> providerEmails,
      ProviderEmailUiMapper providerEmailUiMapper, FlowObserverEmitter<Throwable> exceptionsEmitter,
      DispatcherProvider dispatcherProvider) {
    return new ProviderEmailsViewModelFactory(providerEmails, providerEmailUiMapper,
        exceptionsEmitter, dispatcherProvider);
  }
}
