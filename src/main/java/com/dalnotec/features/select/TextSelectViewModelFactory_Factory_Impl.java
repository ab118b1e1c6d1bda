/*
 * Exposes TextSelectViewModelFactory_Factory through the TextSelectViewModelFactory.Factory
 * interface, turning create(selectParams) into a call to the delegate's get.
 */
package com.dalnotec.features.select;

import com.dalnotec.features.select.model.SelectParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextSelectViewModelFactory_Factory_Impl implements TextSelectViewModelFactory.Factory {
  private final TextSelectViewModelFactory_Factory delegateFactory;

  // Package-private, so outside this package an instance comes only from the static create below.
  TextSelectViewModelFactory_Factory_Impl(TextSelectViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextSelectViewModelFactory create(SelectParams selectParams) {
    return delegateFactory.get(selectParams);
  }

  public static Provider<TextSelectViewModelFactory.Factory> create(
      TextSelectViewModelFactory_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new TextSelectViewModelFactory_Factory_Impl(delegateFactory));
  }
}
