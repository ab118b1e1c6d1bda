/*
 * Injection entry point that supplies the list fragment's dependencies.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

interface StoreLocationsListDependencies {
    fun inject(fragment: StoreLocationsListFragment)
}
