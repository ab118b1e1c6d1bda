/*
 * Provides one shared function object that accepts an integer id and ignores it.
 */
package com.dalnotec.presentation.ui.workorder.asset_details

internal object AssetDetailFragmentBindServiceHistoryClosure : (Int) -> Unit {
    override fun invoke(id: Int) { // no-op
    }
}
