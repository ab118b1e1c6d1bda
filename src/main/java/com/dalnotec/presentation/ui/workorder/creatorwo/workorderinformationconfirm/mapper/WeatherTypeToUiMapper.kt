/*
 * Converts weather types to and from their display model, with id -1 standing for the optional "no
 * weather" choice in both directions.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherUi
import com.dalnotec.scsdk.domain.models.weather.WeatherType

import javax.inject.Inject

class WeatherTypeToUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(model: WeatherType): WeatherUi {
        return with(model) {
            WeatherUi(
                id = id,
                name = if (id == -1) {
                    resourceProvider.getString(R.string.wheather__none_weather_is_optional)
                } else {
                    name
                }
            )
        }
    }

    /**
     * Id -1 maps back to null, so choosing the none entry yields no weather type.
     */
    fun map(model: WeatherUi) =
        if (model.id == -1) null
        else with(model) { WeatherType(id = id, name = name) }
}
