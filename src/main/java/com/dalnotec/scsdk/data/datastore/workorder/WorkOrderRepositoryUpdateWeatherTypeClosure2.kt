/*
 * Suspending function object that sets or clears the weather type of one work order through the
 * service, passing the optional subscriber id along unchanged.
 */
package com.dalnotec.scsdk.data.datastore.workorder

import com.dalnotec.scsdk.domain.models.weather.UpdateRequestNetwork
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryUpdateWeatherTypeClosure2(
    private val weatherType: WeatherType,
    private val repository: WorkOrderRepository,
    private val workOrderId: Int,
    private val subscriberId: Int?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any id other than -1, including 0 or other negatives, is sent unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // An id of -1 clears the weather type.
        repository.scApi.service.updateWeatherType(workOrderId, UpdateRequestNetwork(if(weatherType.id == -1) null else weatherType.id), subscriberId)
    }
}
