/*
 * Takes a Part and hands it to the fragment's flow coordinator through goToPartDetails.
 */
package com.dalnotec.presentation.ui.inventory

import com.dalnotec.scsdk.domain.models.inventory.Part

internal class PartListFragmentPartListAdapterClosure2x1(
    private val fragment: PartListFragment
) : (Part) -> Unit {

    override fun invoke(it: Part) {
        fragment.flowCoordinator.goToPartDetails(it)
    }
}
