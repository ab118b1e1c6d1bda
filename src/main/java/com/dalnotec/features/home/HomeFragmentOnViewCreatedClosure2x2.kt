/*
 * Handles a fragment result: getStoreLocationResult reads the bundle, and a non-null result goes
 * to viewModel.onLocationResult. The requestKey is ignored, and a null result does nothing.
 */
package com.dalnotec.features.home

import android.os.Bundle
import com.dalnotec.commonfeatures.storelocations.getStoreLocationResult

internal class HomeFragmentOnViewCreatedClosure2x2(
    private val fragment: HomeFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        getStoreLocationResult(bundle)?.let {
            fragment.viewModel.onLocationResult(it)
        }
    }
}
