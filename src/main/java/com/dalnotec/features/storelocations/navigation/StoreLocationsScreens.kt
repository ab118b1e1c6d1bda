/*
 * Defines the Cicerone screens the store-locations flow can navigate to; only the choice screen
 * exists, built from the list params.
 */
package com.dalnotec.features.storelocations.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.commonfeatures.storelocations.ui.choice.StoreLocationsChoiceFragment
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams

sealed class StoreLocationsScreens : FragmentScreen {
    data class StoreChoice(
        val storeLocationsListUiParams: StoreLocationsListUiParams
    ) : StoreLocationsScreens() {
        /**
         * Ignores the supplied factory and creates the fragment through its newInstance builder
         * with the stored params.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            StoreLocationsChoiceFragment.newInstance(storeLocationsListUiParams)
    }
}
