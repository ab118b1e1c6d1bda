/*
 * Loads weather types off the caller's dispatcher, maps them to UI items and opens a wheel picker
 * titled by the item, with its current weather type preselected.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherTypeUi
import com.dalnotec.scsdk.domain.models.weather.WeatherType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ReviewWorkOrderViewModelLoadWeatherTypesClosure2(
  private val viewModel: ReviewWorkOrderViewModel,
  private val item: WeatherTypeUi
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The progress dialog is shown before the fetch, and nothing in this method hides it.
    viewModel.sendEvent(scope, ReviewWorkOrderViewModel.Event.ShowProgressDialog("", false))
    // withContext runs the repository call on the background dispatcher and resumes here with its
    // result, which getWeatherTypeWithDefault then receives.
    val weatherTypes = WeatherType.getWeatherTypeWithDefault(withContext(viewModel.dispatcherProvider.background()) {
      viewModel.weatherRepo.getWeatherTypes()
    })

    val weatherItems = weatherTypes.map(viewModel.weatherTypeToUiMapper::map)
    // Preselect the entry matching the item's current weather type, if any
    val selectedItem = weatherItems.find { it.id == item.weatherType?.id }
    viewModel.openWheelPicker(item.title, selectedItem, weatherItems)
  }
}
