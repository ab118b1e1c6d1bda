/*
 * Fills the injected fields of CreateWorkOrderFlowFragment during Dagger's members-injection step.
 * It holds four providers, and injectMembers resolves each one and writes the result into the
 * fragment. The two fields the fragment inherits from NavHolderFlowFragment are written first,
 * through that class's own injector. The view-model factory and the flow coordinator follow,
 * through the static setters below. None of these fields is set until injectMembers runs, so it
 * has to run before the fragment uses them.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow;

import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWorkOrderFlowFragment_MembersInjector implements MembersInjector<CreateWorkOrderFlowFragment> {
  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<CreateWorkOrderFlowViewModelFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public CreateWorkOrderFlowFragment_MembersInjector(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CreateWorkOrderFlowViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<CreateWorkOrderFlowFragment> create(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CreateWorkOrderFlowViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new CreateWorkOrderFlowFragment_MembersInjector(parentFlowCoordinatorProvider,
        navigatorHolderProvider, factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(CreateWorkOrderFlowFragment instance) {
    // Inherited fields go through NavHolderFlowFragment's injector, so that class's setters decide
    // how its own fields are written.
    NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance,
        parentFlowCoordinatorProvider.get());
    NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance,
        navigatorHolderProvider.get());
    // The providers are resolved at this point, so the fragment keeps the resolved instances
    // rather than the providers.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * The setter writes the field directly, so the field must be visible to this package. Because
   * the method is static, another injector can set this field too, just as this one does for the
   * parent class.
   */
  public static void injectFactory(CreateWorkOrderFlowFragment instance,
      CreateWorkOrderFlowViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(CreateWorkOrderFlowFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
