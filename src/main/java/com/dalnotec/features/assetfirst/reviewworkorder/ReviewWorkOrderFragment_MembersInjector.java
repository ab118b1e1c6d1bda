/*
 * Sets the two injected fields of a ReviewWorkOrderFragment: a
 * ReviewWorkOrderViewModelFactory.Factory, whose create takes CreateWorkOrderParams, and the
 * AssetFirstFlowCoordinator. injectMembers reads each provider once and hands the values to the
 * static setters, which assign the fields directly.
 */
package com.dalnotec.features.assetfirst.reviewworkorder;

import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator;
import com.dalnotec.features.assetfirst.reviewworkorder.viewmodel.ReviewWorkOrderViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewWorkOrderFragment_MembersInjector implements MembersInjector<ReviewWorkOrderFragment> {
  private final Provider<ReviewWorkOrderViewModelFactory.Factory> factoryProvider;

  private final Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider;

  public ReviewWorkOrderFragment_MembersInjector(
      Provider<ReviewWorkOrderViewModelFactory.Factory> factoryProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<ReviewWorkOrderFragment> create(
      Provider<ReviewWorkOrderViewModelFactory.Factory> factoryProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    return new ReviewWorkOrderFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(ReviewWorkOrderFragment instance) {
    // The factory is set before the coordinator. The two writes are independent, and repeating
    // injection overwrites both.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Direct field assignment means factory cannot be private in ReviewWorkOrderFragment. The method
   * is static, so callers can set the field without building an injector.
   */
  public static void injectFactory(ReviewWorkOrderFragment instance,
      ReviewWorkOrderViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(ReviewWorkOrderFragment instance,
      AssetFirstFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
