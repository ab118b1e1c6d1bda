/*
 * Implements TextSelectViewModelFactory.Factory by forwarding create to a
 * TextSelectViewModelFactory_Factory, which adds the injected dependencies to the given
 * SelectParams.
 */
package com.dalnotec.commonfeatures.textselect;

import com.dalnotec.commonfeatures.textselect.model.SelectParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TextSelectViewModelFactory_Factory_Impl implements TextSelectViewModelFactory.Factory {
  private final TextSelectViewModelFactory_Factory delegateFactory;

  TextSelectViewModelFactory_Factory_Impl(TextSelectViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextSelectViewModelFactory create(SelectParams selectParams) {
    return delegateFactory.get(selectParams);
  }

  /**
   * Returns a Dagger InstanceFactory that holds one adapter, so each get on the provider yields
   * that same object.
   */
  public static Provider<TextSelectViewModelFactory.Factory> create(
      TextSelectViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new TextSelectViewModelFactory_Factory_Impl(delegateFactory));
  }
}
