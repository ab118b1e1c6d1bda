/*
 * Writes a work order's weather type through the repository on the IO dispatcher inside the
 * caller's scope, then announces the chosen type through a LiveData event. The repository gets a
 * null id for the none option, but the event still carries the original object.
 */
package com.dalnotec.weather.viewmodel.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnotec.presentation.ui.common.Event
import com.dalnotec.weather.database.entity.WeatherType
import com.dalnotec.weather.repository.WeatherRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateWeatherTypeUseCase : UpdateWeatherType {

    private val _updateWeatherEvent = MutableLiveData<Event<WeatherType>>()
    override val updateWeatherEvent: LiveData<Event<WeatherType>>
        get() = _updateWeatherEvent

    override fun updateWeatherType(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
        repository: WeatherRepository,
        workOrderId: Int,
        type: WeatherType,
        subId: Int?
    ) {
        scope.launch(handler) {
            withContext(Dispatchers.IO) {
                // The "none" option (id -1) is stored as no weather type
                repository.updateWeatherType(workOrderId, type.takeIf { it.id != WeatherType.WEATHER_TYPE_ID_NONE }?.id, subId)
            }
            // This runs only if the write did not throw, on the scope's dispatcher, which must be
            // the main thread for LiveData's value setter.
            _updateWeatherEvent.value = Event(type)
        }
    }
}
