/*
 * Exposes SelectIssueViewModelFactory_Factory through the SelectIssueViewModelFactory.Factory
 * interface, where create(params) simply forwards to the delegate's get. The static create wraps a
 * single Impl in an InstanceFactory, so that provider returns the same Impl every time while each
 * create(params) still builds a new factory.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel;

import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectIssueViewModelFactory_Factory_Impl implements SelectIssueViewModelFactory.Factory {
  private final SelectIssueViewModelFactory_Factory delegateFactory;

  SelectIssueViewModelFactory_Factory_Impl(SelectIssueViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectIssueViewModelFactory create(SelectIssueParams selectIssueParams) {
    return delegateFactory.get(selectIssueParams);
  }

  public static Provider<SelectIssueViewModelFactory.Factory> create(SelectIssueViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SelectIssueViewModelFactory_Factory_Impl(delegateFactory));
  }
}
