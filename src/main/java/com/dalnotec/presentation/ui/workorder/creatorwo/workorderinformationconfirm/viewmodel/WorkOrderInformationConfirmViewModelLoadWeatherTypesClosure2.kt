/*
 * Loads weather types and opens a picker for one item. It shows a progress dialog and fetches
 * types on the background dispatcher. It applies the defaulting step, stores the result in view
 * state, maps it to UI models and opens the picker with the item's current type preselected.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherUi
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class WorkOrderInformationConfirmViewModelLoadWeatherTypesClosure2(
    private val model: WorkOrderInformationConfirmViewModel,
    private val item: WeatherTypeUi
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.showProgressDialog()

        // Only the repository call leaves the caller's context, so the state update and the picker
        // call that follow resume on the original dispatcher.
        val weathers: List<WeatherType> =
            withContext(model.dispatcherProvider.background()) { model.weatherRepo.getWeatherTypes() }
        val weatherTypes: List<WeatherType> = WeatherType.getWeatherTypeWithDefault(weathers)
        with(model) {
            // reduce is called with both the model and the coroutine scope as receivers.
            scope.reduce { it.copy(weatherTypes = weatherTypes) }
        }

        val mapper = model.weatherTypeToUiMapper
        // The picker is built from the same list that was stored in state, so both hold the same
        // entries.
        val weatherUis: List<WeatherUi> = weatherTypes.map { mapper.map(it) }
        model.openPicker(
            item.title,
            // preselect the entry matching the item's current weather type, if any
            weatherUis.find { it.id == item.weatherType?.id },
            weatherUis
        )
    }
}
