/*
 * Suspend function object that returns the weather type list straight from the view model's
 * repository; the scope argument is not used.
 */
package com.dalnotec.presentation.ui.workorder.filters

import com.dalnotec.scsdk.domain.models.weather.WeatherType
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderFilterViewModelLoadWeatherTypesWeatherTypesClosure2x1(
    private val viewModel: WorkOrderFilterViewModel
) : suspend (CoroutineScope) -> List<WeatherType> {

    override suspend fun invoke(scope: CoroutineScope): List<WeatherType> =
        viewModel.repository.getWeatherTypes()
}
