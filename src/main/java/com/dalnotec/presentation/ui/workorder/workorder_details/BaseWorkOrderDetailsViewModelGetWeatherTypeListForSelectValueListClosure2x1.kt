/*
 * Suspending function object that asks the view model's work order repository for the weather type
 * list, passing true, and returns that list as is.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scsdk.domain.models.weather.WeatherType
import kotlinx.coroutines.CoroutineScope

internal class BaseWorkOrderDetailsViewModelGetWeatherTypeListForSelectValueListClosure2x1(
    private val viewModel: BaseWorkOrderDetailsViewModel
) : suspend (CoroutineScope) -> List<WeatherType> {
    override suspend fun invoke(scope: CoroutineScope): List<WeatherType> =
        viewModel.workOrderRepository.getWeatherTypeList(true)
}
