/*
 * Parcelable selector item for a weather type, titled by its name and matched against typed filter
 * text.
 */
package com.dalnotec.scsdk.domain.models

import android.content.Context
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherTypeFilterable(
    var id: Int,
    var name: String
) : SimpleItem {

    override fun toString(): String = name

    override fun map(context: Context): SimpleItemWrapper =
        SimpleItemWrapper(title = name, item = this)

    /**
     * A null or empty constraint matches all; otherwise a case-insensitive substring match, so
     * "rain" matches "Light Rain".
     */
    fun isFilterSatisfies(constraint: CharSequence?): Boolean =
        if (constraint?.isNotEmpty() == true)
            name.contains(constraint, ignoreCase = true)
        else true
}
