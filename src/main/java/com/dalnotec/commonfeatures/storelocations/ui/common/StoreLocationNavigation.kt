/*
 * Callback a store-locations screen uses to ask its host to close it.
 */
package com.dalnotec.commonfeatures.storelocations.ui.common

interface StoreLocationNavigation {
    fun closeScreen()
}
