/*
 * Assembles the store locations graph from five modules and the external
 * FeatureStoreLocationsDependencies, keeping one instance in its companion. Callers run init
 * before get. clear drops the instance, so the next init builds a new graph with new scoped
 * objects.
 */
package com.dalnotec.application.di.storelocations

import com.dalnotec.application.di.InitComponentException
import com.dalnotec.application.di.features.FeatureNavigationModule
import com.dalnotec.application.di.module.AssistedModule
import com.dalnotec.commonfeatures.storelocations.ui.common.di.StoreLocationsDependencies
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment
import dagger.Component

@StoreLocationsScope
@Component(
    modules = [
        StoreLocationsModule::class,
        StoreLocationsCommonModule::class,
        FeatureNavigationModule::class,
        StoreLocationsObserverModule::class,
        AssistedModule::class
    ],
    dependencies = [FeatureStoreLocationsDependencies::class]
)
/**
 * Extending StoreLocationsDependencies lets this component be passed wherever that interface is
 * wanted.
 */
interface StoreLocationsComponent : StoreLocationsDependencies {

    fun inject(fragment: StoreLocationsFlowFragment)

    companion object {
        private var component: StoreLocationsComponent? = null

        fun init(dependencies: FeatureStoreLocationsDependencies) {
            // While a component exists, later init calls ignore their argument.
            if (component == null) {
                component = DaggerStoreLocationsComponent
                    .builder()
                    .featureStoreLocationsDependencies(dependencies)
                    .build()
            }
        }

        fun get(): StoreLocationsComponent {
            // Throws InitComponentException before init has run or after clear.
            return component ?: throw InitComponentException()
        }

        fun clear() {
            component = null
        }
    }
}
