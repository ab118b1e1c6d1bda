/*
 * Opens the goToScmSettings screen from the fragment's activity, passing
 * scmSettingsResultLauncher; requireActivity throws if the fragment is detached.
 */
package com.dalnotec.features.home

import com.dalnotec.navigation.goToScmSettings

internal class HomeFragmentOnViewCreatedClosure2x3(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().goToScmSettings(fragment.scmSettingsResultLauncher)
    }
}
