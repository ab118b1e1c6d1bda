/*
 * Loads weather types for the work-order confirmation screen. Error handling is delegated to
 * CoroutineError, and fetching is delegated to GetWeatherTypesUseCase, which uses the injected
 * repository.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.SCApplication
import com.dalnotec.network.error.CoroutineError
import com.dalnotec.network.error.Error
import com.dalnotec.weather.repository.WeatherRepository
import com.dalnotec.weather.viewmodel.shared.GetWeatherTypes
import com.dalnotec.weather.viewmodel.shared.GetWeatherTypesUseCase
import javax.inject.Inject

class WorkOrderInformationConfirmViewModel : ViewModel(), Error by CoroutineError(),
    GetWeatherTypes by GetWeatherTypesUseCase() {

    init {
        // repository has no initializer, so injecting it here in init leaves it set despite being
        // declared later.
        SCApplication.component.inject(this)
    }

    @Inject
    lateinit var repository: WeatherRepository

    fun loadWeatherTypes() {
        // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        fetchWeatherTypes(viewModelScope, getHandler(), repository)
    }
}
