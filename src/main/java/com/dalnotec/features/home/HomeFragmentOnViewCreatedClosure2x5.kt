/*
 * Opens location settings from the fragment's activity, passing locationSettingsResultLauncher;
 * requireActivity throws when the fragment is not attached.
 */
package com.dalnotec.features.home

import com.dalnotec.navigation.goToLocationSettings

internal class HomeFragmentOnViewCreatedClosure2x5(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().goToLocationSettings(fragment.locationSettingsResultLauncher)
    }
}
