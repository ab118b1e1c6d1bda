/*
 * Gives work order detail screens a way to load and update weather types. Error handling and the
 * two use cases come in through Kotlin interface delegation. Each method passes viewModelScope,
 * the handler from getHandler() and the injected repository to its use case, so the work ends when
 * the ViewModel is cleared.
 */
package com.dalnotec.presentation.ui.workorder.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnotec.application.SCApplication
import com.dalnotec.network.error.CoroutineError
import com.dalnotec.network.error.Error
import com.dalnotec.weather.database.entity.WeatherType
import com.dalnotec.weather.repository.WeatherRepository
import com.dalnotec.weather.viewmodel.shared.GetWeatherTypes
import com.dalnotec.weather.viewmodel.shared.GetWeatherTypesUseCase
import com.dalnotec.weather.viewmodel.shared.UpdateWeatherType
import com.dalnotec.weather.viewmodel.shared.UpdateWeatherTypeUseCase

import javax.inject.Inject

/**
 * Base work order details viewModel provides other common methods that needs for different work order details fragments.
 */
class BaseWorkOrderDetailsViewModel: ViewModel(),
        Error by CoroutineError(),
        GetWeatherTypes by GetWeatherTypesUseCase(),
        UpdateWeatherType by UpdateWeatherTypeUseCase()
{
    /**
     * This is filled by the inject call in init, which runs during construction, so it is set
     * before either method can be called.
     */
    @Inject
    lateinit var repository: WeatherRepository

    init {
        SCApplication.component.inject(this)
    }

    fun loadWeatherTypes() =
        fetchWeatherTypes(viewModelScope, getHandler(), repository)

    /**
     * This overloads the delegated updateWeatherType and supplies the scope, handler and
     * repository itself.
     */
    fun updateWeatherType(workOrderId: Int, type: WeatherType) =
        updateWeatherType(viewModelScope, getHandler(), repository, workOrderId, type)
}
