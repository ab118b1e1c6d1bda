/*
 * Dagger component for the notification settings screens, built from
 * FeatureNotificationSettingsDependencies plus its modules and scoped with
 * NotificationSettingsScope. The companion keeps a single instance: init builds it only if none
 * exists, get returns it or throws NotImplementedError, and clear drops it so that the next init
 * builds a fresh graph with new scoped objects. Fragments call the matching inject method to
 * receive their fields.
 */
package com.dalnotec.application.di.notifications

import com.dalnotec.application.di.features.FeatureNavigationModule
import com.dalnotec.application.di.module.AssistedModule
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListDependencies
import com.dalnotec.features.notifications.locationsettings.LocationNotificationsFragment
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowFragment
import com.dalnotec.features.notifications.settingdetails.NotificationDetailsFragment

import dagger.Component

@NotificationSettingsScope
@Component(
    modules = [
        FeatureNotificationSettingsModuleBinds::class,
        AssistedModule::class,
        FeatureNavigationModule::class,
        FeatureNotificationSettingsModule::class
    ],
    dependencies = [FeatureNotificationSettingsDependencies::class]
)
/**
 * Because it extends StoreLocationsListDependencies, this graph must provide every type that
 * interface asks for, which lets the component serve as that list's dependencies.
 */
interface FeatureNotificationSettingsComponent : StoreLocationsListDependencies {

    fun inject(fragment: LocationNotificationsFragment)

    fun inject(fragment: NotificationSettingsFlowFragment)

    fun inject(fragment: NotificationDetailsFragment)

    companion object {
        private var component: FeatureNotificationSettingsComponent? = null

        fun init(dependencies: FeatureNotificationSettingsDependencies) {
            // A second init with different dependencies is ignored until clear has been called.
            if (component == null)
                component = DaggerFeatureNotificationSettingsComponent.builder()
                    .featureNotificationSettingsDependencies(dependencies).build()
        }

        fun get(): FeatureNotificationSettingsComponent {
            return component
                ?: throw NotImplementedError("This component must be initialized")
        }

        fun clear() {
            component = null
        }
    }
}
