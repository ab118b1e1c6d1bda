/*
 * Implements ExplainReasonViewModelFactory.Factory by forwarding create's ExplainReasonParams to
 * the delegate's get. The static create wraps a single adapter in an InstanceFactory, so each
 * lookup of the resulting Provider returns that same object, while every create call still builds
 * a new view model factory.
 */
package com.dalnotec.features.managedasset.explainreason;

import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExplainReasonViewModelFactory_Factory_Impl implements ExplainReasonViewModelFactory.Factory {
  private final ExplainReasonViewModelFactory_Factory delegateFactory;

  ExplainReasonViewModelFactory_Factory_Impl(ExplainReasonViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExplainReasonViewModelFactory create(ExplainReasonParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<ExplainReasonViewModelFactory.Factory> create(ExplainReasonViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ExplainReasonViewModelFactory_Factory_Impl(delegateFactory));
  }
}
