/*
 * Registers a LocationDelegate on the process-wide lifecycle, so that location observation starts
 * and stops as the whole app comes to the foreground or goes to the background.
 */
@file:JvmName("LocationDelegateKt")

package com.dalnotec.application

import androidx.lifecycle.ProcessLifecycleOwner
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import kotlinx.coroutines.CoroutineScope

fun processLifecycleObserveLocation(
        locationInteractor: LocationInteractor,
        coroutineScope: CoroutineScope,
) {
    ProcessLifecycleOwner.get().lifecycle.addObserver(LocationDelegate(locationInteractor, coroutineScope))
}
