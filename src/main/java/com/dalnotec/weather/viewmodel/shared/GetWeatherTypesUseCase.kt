/*
 * Loads weather types from the repository on the IO dispatcher inside the caller's scope,
 * optionally puts the none entry first, and publishes the list through a LiveData that keeps only
 * the latest result.
 */
package com.dalnotec.weather.viewmodel.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnotec.weather.database.entity.WeatherType
import com.dalnotec.weather.repository.WeatherRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetWeatherTypesUseCase : GetWeatherTypes {

    private val _weatherTypes = MutableLiveData<List<WeatherType>>()
    override val weatherTypes: LiveData<List<WeatherType>>
        get() = _weatherTypes

    override fun fetchWeatherTypes(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
        repository: WeatherRepository,
        addNoneOption: Boolean,
        subId: Int?
    ) {
        // A failure goes to the given handler and skips the assignment, so weatherTypes keeps its
        // previous value.
        scope.launch(handler) {
            // The assignment runs after withContext returns, back on the scope's dispatcher, which
            // must be the main thread for LiveData's value setter.
            _weatherTypes.value = withContext(Dispatchers.IO) {
                // An id of -1 stands for the "none" option
                (if (addNoneOption) mutableListOf(WeatherType(WeatherType.WEATHER_TYPE_ID_NONE)) else mutableListOf()).also {
                    // Repository entries follow the none entry; for example, two stored types give
                    // three items.
                    it.addAll(repository.getWeatherTypes(subId))
                }
            }
        }
    }
}
