/*
 * Resets the store selection through the fragment's view model on every emitted map position; the
 * position itself is ignored.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

/**
 * @suppress
 */
internal class ResetSelectionCollector(private val f: StoreLocationsMapFragment) : FlowCollector<LatLng> {
    override suspend fun emit(value: LatLng) {
        f.viewModel.onResetSelection()
    }
}
