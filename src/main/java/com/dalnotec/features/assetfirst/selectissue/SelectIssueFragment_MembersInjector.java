/*
 * Fills the two injected fields of a SelectIssueFragment, its view-model factory and its flow
 * coordinator, from the providers it was built with. injectMembers takes one value from each
 * provider, factory first, and hands it to the matching static setter. Each setter assigns the
 * field directly, so the fragment's fields must be visible to this package, and either setter can
 * be called alone to replace one field.
 */
package com.dalnotec.features.assetfirst.selectissue;

import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator;
import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectIssueFragment_MembersInjector implements MembersInjector<SelectIssueFragment> {
  private final Provider<SelectIssueViewModelFactory.Factory> factoryProvider;

  private final Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider;

  public SelectIssueFragment_MembersInjector(
      Provider<SelectIssueViewModelFactory.Factory> factoryProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SelectIssueFragment> create(
      Provider<SelectIssueViewModelFactory.Factory> factoryProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    return new SelectIssueFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SelectIssueFragment instance) {
    // The providers are asked on every injection; whether that yields new objects or shared ones
    // depends on how each binding is scoped.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(SelectIssueFragment instance,
      SelectIssueViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(SelectIssueFragment instance,
      AssetFirstFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
