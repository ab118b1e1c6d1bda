/*
 * Selects weather types either as all of them or by a list of ids.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WeatherTypeIdsParams {

    object All : WeatherTypeIdsParams

    data class WeatherTypeIds(val weatherTypeIds: List<Int>) : WeatherTypeIdsParams
}
