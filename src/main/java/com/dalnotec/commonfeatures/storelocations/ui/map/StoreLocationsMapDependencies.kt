/*
 * Implementations inject dependencies into a given StoreLocationsMapFragment instance.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

interface StoreLocationsMapDependencies {

    fun inject(fragment: StoreLocationsMapFragment)
}
