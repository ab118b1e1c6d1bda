/*
 * Sets the factory field of a TextSelectFragment from a provider of
 * TextSelectViewModelFactory.Factory.
 */
package com.dalnotec.commonfeatures.textselect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextSelectFragment_MembersInjector implements MembersInjector<TextSelectFragment> {
  private final Provider<TextSelectViewModelFactory.Factory> factoryProvider;

  public TextSelectFragment_MembersInjector(
      Provider<TextSelectViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TextSelectFragment> create(
      Provider<TextSelectViewModelFactory.Factory> factoryProvider) {
    return new TextSelectFragment_MembersInjector(factoryProvider);
  }

  /**
   * The provider is read once per injection, so each fragment gets whatever the provider returns
   * at that moment.
   */
  @Override
  public void injectMembers(TextSelectFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so TextSelectFragment.factory must not be private. It can be called
   * on its own when a factory is already at hand.
   */
  public static void injectFactory(TextSelectFragment instance,
      TextSelectViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
