/*
 * Contract for loading weather types: a caller starts a load with fetchWeatherTypes and observes
 * the resulting list through weatherTypes.
 */
package com.dalnotec.weather.viewmodel.shared

import androidx.lifecycle.LiveData
import com.dalnotec.weather.database.entity.WeatherType
import com.dalnotec.weather.repository.WeatherRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

interface GetWeatherTypes {

    /**
     * By default the none entry leads the list and subId is null.
     */
    fun fetchWeatherTypes(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
        repository: WeatherRepository,
        addNoneOption: Boolean = true,
        subId: Int? = null
    )

    val weatherTypes: LiveData<List<WeatherType>>
}
