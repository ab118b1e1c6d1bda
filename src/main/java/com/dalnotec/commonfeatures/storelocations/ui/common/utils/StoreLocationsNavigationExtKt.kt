/*
 * Finds the fragment's navigation handler, checking the parent fragment first, then the activity,
 * and returns null if neither implements it.
 */
@file:JvmName("StoreLocationsNavigationExtKt")

package com.dalnotec.commonfeatures.storelocations.ui.common.utils

import androidx.fragment.app.Fragment

import com.dalnotec.commonfeatures.storelocations.ui.common.StoreLocationNavigation

fun Fragment.navigator(): StoreLocationNavigation? {
    // requireActivity is reached only when the parent fragment is not a navigator, and it throws
    // if the fragment is detached.
    return (parentFragment as? StoreLocationNavigation) ?: (requireActivity() as? StoreLocationNavigation)
}
