/*
 * Supplies the standard dispatchers, Dispatchers.Main for main() and Dispatchers.IO for
 * background(), with narrowed return types.
 */
package com.dalnotec.platformtoolskit.providers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatcherProviderImpl @Inject constructor() : DispatcherProvider {
    override fun main(): MainCoroutineDispatcher = Dispatchers.Main
    override fun background(): CoroutineDispatcher = Dispatchers.IO
}
