/*
 * Fills the single injectable field of a TextSelectFragment. injectMembers takes a value from its
 * one provider, and injectFactory writes it into the fragment's factory field, which must stay
 * non-private for that direct assignment to compile.
 */
package com.dalnotec.features.select;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  @Override
  public void injectMembers(TextSelectFragment instance) {
    // The provider is asked again on each injection, so whether two fragments share one creator
    // depends on its binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TextSelectFragment instance,
      TextSelectViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
