/*
 * Dependency graph for the store-locations feature, which combines the map and list screens'
 * injection contracts and adds injection for the choice screen.
 */
package com.dalnotec.commonfeatures.storelocations.ui.common.di

import com.dalnotec.commonfeatures.storelocations.ui.choice.StoreLocationsChoiceFragment
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListDependencies
import com.dalnotec.commonfeatures.storelocations.ui.map.StoreLocationsMapDependencies

/**
 * Anything implementing this can inject the map, list and choice fragments.
 */
interface StoreLocationsDependencies : StoreLocationsMapDependencies,
    StoreLocationsListDependencies {
    fun inject(fragment: StoreLocationsChoiceFragment)
}
