/*
 * Returns the weather types as an Int-to-String map by delegating to the repository; it captures
 * no work order data, so every invocation makes the same call.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataWeatherTypesDeferredClosure1x1(
    private val repository: WorkOrderRepositoryImpl
) : suspend (CoroutineScope) -> Map<Int, String> {

    override suspend fun invoke(scope: CoroutineScope): Map<Int, String> = repository.getWeatherTypes()
}
