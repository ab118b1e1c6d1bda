/*
 * Serves as a weather type row and parcelable value keyed by id. Equality and hash use only the
 * id, so two instances with the same id but different names compare equal, and toString returns
 * just the name.
 */
package com.dalnotec.weather.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "weather_types")
data class WeatherType(
    @PrimaryKey var id: Int,
    var name: String
) : Parcelable {

    /**
     * Leaves the name empty; by the equality rule, this still matches a full instance with the
     * same id.
     */
    constructor(id: Int) : this(id, "")

    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is WeatherType && other.id == id
    }

    // Equality is by id only, so the hash must be too
    override fun hashCode(): Int {
        return id
    }

    companion object {

        const val WEATHER_TYPE_ID_NONE = -1

        /**
         * Returns the index of the first WeatherType whose name matches ignoring case, skipping
         * other items; it returns -1 for no match or a null list, and a null name matches nothing.
         */
        @JvmStatic
        fun findByName(list: List<*>?, name: String?) =
            list?.indexOfFirst { it is WeatherType && name.equals(it.name, true) } ?: -1
    }
}
