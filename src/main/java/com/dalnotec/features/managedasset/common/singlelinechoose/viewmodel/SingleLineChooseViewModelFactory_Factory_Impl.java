/*
 * Bridges the SingleLineChooseViewModelFactory.Factory interface to the generated delegate:
 * create(params) calls delegateFactory.get(params), and the static create() wraps one bridge in an
 * InstanceFactory so every Provider.get() yields that same object.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel;

import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SingleLineChooseViewModelFactory_Factory_Impl implements SingleLineChooseViewModelFactory.Factory {
  private final SingleLineChooseViewModelFactory_Factory delegateFactory;

  SingleLineChooseViewModelFactory_Factory_Impl(SingleLineChooseViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SingleLineChooseViewModelFactory create(SingleLineChooseUiData params) {
    // Params pass through unchanged; the delegate resolves the remaining dependencies.
    return delegateFactory.get(params);
  }

  public static Provider<SingleLineChooseViewModelFactory.Factory> create(SingleLineChooseViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SingleLineChooseViewModelFactory_Factory_Impl(delegateFactory));
  }
}
