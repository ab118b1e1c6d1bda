/*
 * Adapts ReviewWorkOrderViewModelFactory_Factory to the ReviewWorkOrderViewModelFactory.Factory
 * interface. create takes the CreateWorkOrderParams and delegates to get, which returns a new
 * ReviewWorkOrderViewModelFactory on each call.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel;

import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewWorkOrderViewModelFactory_Factory_Impl implements ReviewWorkOrderViewModelFactory.Factory {
  private final ReviewWorkOrderViewModelFactory_Factory delegateFactory;

  ReviewWorkOrderViewModelFactory_Factory_Impl(ReviewWorkOrderViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewWorkOrderViewModelFactory create(CreateWorkOrderParams createWorkOrderParams) {
    return delegateFactory.get(createWorkOrderParams);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get on the returned Provider returns that
   * same adapter.
   */
  public static Provider<ReviewWorkOrderViewModelFactory.Factory> create(ReviewWorkOrderViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewWorkOrderViewModelFactory_Factory_Impl(delegateFactory));
  }
}
