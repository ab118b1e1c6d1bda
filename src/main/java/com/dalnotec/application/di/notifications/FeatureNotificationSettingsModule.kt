/*
 * Creates the LocationObserver with its no-argument constructor, and the scope keeps one instance
 * per component, which the binds module also exposes as the location emitter.
 */
package com.dalnotec.application.di.notifications

import com.dalnotec.commonfeatures.storelocations.ui.common.observers.LocationObserver

import dagger.Module
import dagger.Provides

@Module
class FeatureNotificationSettingsModule {

    @NotificationSettingsScope
    @Provides
    fun provideLocationObserver(): LocationObserver {
        return LocationObserver()
    }

}
