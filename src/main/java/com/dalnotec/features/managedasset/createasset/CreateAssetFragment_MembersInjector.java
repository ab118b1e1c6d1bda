/*
 * Dagger members injector for CreateAssetFragment: it holds providers for the flow coordinator and
 * for the create view model factory's assisted factory, and writes one value from each into the
 * fragment's fields when injectMembers() runs.
 */
package com.dalnotec.features.managedasset.createasset;

import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAssetFragment_MembersInjector implements MembersInjector<CreateAssetFragment> {
  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  private final Provider<CreateAssetViewModelFactory.Factory> createFactoryProvider;

  public CreateAssetFragment_MembersInjector(
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider,
      Provider<CreateAssetViewModelFactory.Factory> createFactoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.createFactoryProvider = createFactoryProvider;
  }

  public static MembersInjector<CreateAssetFragment> create(
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider,
      Provider<CreateAssetViewModelFactory.Factory> createFactoryProvider) {
    return new CreateAssetFragment_MembersInjector(flowCoordinatorProvider, createFactoryProvider);
  }

  @Override
  public void injectMembers(CreateAssetFragment instance) {
    // The coordinator is injected before the factory, and each injectMembers() call invokes get()
    // once on both providers.
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectCreateFactory(instance, createFactoryProvider.get());
  }

  public static void injectFlowCoordinator(CreateAssetFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * The static setters write fields directly, so a caller can set one field without touching the
   * other provider.
   */
  public static void injectCreateFactory(CreateAssetFragment instance,
      CreateAssetViewModelFactory.Factory createFactory) {
    instance.createFactory = createFactory;
  }
}
