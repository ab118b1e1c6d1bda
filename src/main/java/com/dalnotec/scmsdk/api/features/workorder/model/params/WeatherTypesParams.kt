/*
 * Selects weather types either as all of them or by a list of strings.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WeatherTypesParams {
    object All : WeatherTypesParams
    data class WeatherTypes(val weatherTypes: List<String>) : WeatherTypesParams
}
