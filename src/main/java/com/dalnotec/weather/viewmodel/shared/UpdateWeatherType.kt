/*
 * Contract for saving a work order's weather type: updateWeatherType starts the write, and
 * updateWeatherEvent later reports the chosen type wrapped in Event.
 */
package com.dalnotec.weather.viewmodel.shared

import androidx.lifecycle.LiveData
import com.dalnotec.presentation.ui.common.Event
import com.dalnotec.weather.database.entity.WeatherType
import com.dalnotec.weather.repository.WeatherRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

interface UpdateWeatherType {

    fun updateWeatherType(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
        repository: WeatherRepository,
        workOrderId: Int,
        type: WeatherType,
        subId: Int? = null
    )

    /**
     * Carries the type object that was passed in.
     */
    val updateWeatherEvent: LiveData<Event<WeatherType>>
}
