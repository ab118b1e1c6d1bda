/*
 * Sets a BadgesTutorialFragment's factory field from its provider. injectMembers reads the
 * provider once per call and passes the value to injectFactory, which assigns the field directly
 * and so needs it visible to this package.
 */
package com.dalnotec.features.badgesTutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgesTutorialFragment_MembersInjector implements MembersInjector<BadgesTutorialFragment> {
  private final Provider<BadgesTutorialViewModelFactory> factoryProvider;

  public BadgesTutorialFragment_MembersInjector(Provider<BadgesTutorialViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BadgesTutorialFragment> create(Provider<BadgesTutorialViewModelFactory> factoryProvider) {
    return new BadgesTutorialFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BadgesTutorialFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BadgesTutorialFragment instance,
      BadgesTutorialViewModelFactory factory) {
    instance.factory = factory;
  }
}
