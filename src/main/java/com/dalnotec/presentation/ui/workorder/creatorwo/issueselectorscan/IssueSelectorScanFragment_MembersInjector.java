/*
 * Fills the two injected fields of an IssueSelectorScanFragment, the flow coordinator and the
 * IssueSelectorScanFactory.Factory, from providers held since construction. injectMembers resolves
 * both providers and writes the results through the static inject methods. Those methods can also
 * be called alone with ready-made values.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan;

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IssueSelectorScanFragment_MembersInjector implements MembersInjector<IssueSelectorScanFragment> {
  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  private final Provider<IssueSelectorScanFactory.Factory> factoryProvider;

  public IssueSelectorScanFragment_MembersInjector(
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider,
      Provider<IssueSelectorScanFactory.Factory> factoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<IssueSelectorScanFragment> create(
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider,
      Provider<IssueSelectorScanFactory.Factory> factoryProvider) {
    return new IssueSelectorScanFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
  }

  // Sets flowCoordinator before factory. Each call resolves both providers again, so injecting the
  // same fragment twice replaces both fields.
  @Override
  public void injectMembers(IssueSelectorScanFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the field directly rather than through a setter, so the fragment's field must be
  // visible from this package for this to compile.
  public static void injectFlowCoordinator(IssueSelectorScanFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectFactory(IssueSelectorScanFragment instance,
      IssueSelectorScanFactory.Factory factory) {
    instance.factory = factory;
  }
}
