/*
 * A no-argument callback that forwards each call to the fragment's requestPermissions.
 */
package com.dalnotec.features.home

internal class HomeFragmentOnViewCreatedClosure2x4(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestPermissions()
    }
}
