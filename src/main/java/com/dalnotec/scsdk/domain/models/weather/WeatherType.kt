/*
 * Models a selectable weather type in which the reserved id -1 means that no weather was chosen.
 * The companion builds that placeholder and can put it at the front of a list. map turns any entry
 * into a selector row, and shows localized "optional" text for the placeholder instead of its
 * empty name.
 */
package com.dalnotec.scsdk.domain.models.weather

import android.content.Context
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.localization.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherType(
    var id: Int,
    var name: String = ""
) : SimpleItem {
    override fun map(context: Context): SimpleItemWrapper =
        SimpleItemWrapper(
            if (id == WEATHER_TYPE_ID_NONE) context.getString(R.string.wheather__none_weather_is_optional) else name,
            null,
            this
        )

    override fun toString() = name

    companion object {
        const val WEATHER_TYPE_ID_NONE = -1

        /**
         * The placeholder always comes first, so two fetched types give three entries. If the
         * input already holds the placeholder, the result holds it twice.
         */
        fun getWeatherTypeWithDefault(weathers: List<WeatherType>): List<WeatherType> = listOf(getDefaultWeatherType()) + weathers

        fun getDefaultWeatherType() =
            WeatherType(id = WEATHER_TYPE_ID_NONE)
    }
}
