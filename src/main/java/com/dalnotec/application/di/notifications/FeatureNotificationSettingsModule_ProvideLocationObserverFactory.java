/*
 * Supplies a LocationObserver to Dagger by delegating to a FeatureNotificationSettingsModule held
 * since construction. Both the instance get() and the static helper call the module's
 * provideLocationObserver and pass the result through Preconditions.checkNotNullFromProvides.
 */
package com.dalnotec.application.di.notifications;

import com.dalnotec.commonfeatures.storelocations.ui.common.observers.LocationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FeatureNotificationSettingsModule_ProvideLocationObserverFactory implements Factory<LocationObserver> {
  private final FeatureNotificationSettingsModule module;

  public FeatureNotificationSettingsModule_ProvideLocationObserverFactory(
      FeatureNotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public LocationObserver get() {
    // Calls the module again on every get(), so any reuse of one observer is up to the module.
    return provideLocationObserver(module);
  }

  public static FeatureNotificationSettingsModule_ProvideLocationObserverFactory create(
      FeatureNotificationSettingsModule module) {
    return new FeatureNotificationSettingsModule_ProvideLocationObserverFactory(module);
  }

  // Static, so code holding only a module can get the value without a factory; if the module
  // returns null, Dagger's check throws NullPointerException instead of returning it.
  public static LocationObserver provideLocationObserver(
      FeatureNotificationSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationObserver());
  }
}
