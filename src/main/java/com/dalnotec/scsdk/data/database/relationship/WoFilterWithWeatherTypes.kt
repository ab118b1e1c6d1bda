/*
 * Loads a work order filter together with its weather types through the cross-reference table.
 */
package com.dalnotec.scsdk.data.database.relationship

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter
import com.dalnotec.scsdk.domain.models.weather.WeatherType

/**
 * Room matches the filter id to woFilterId, then weatherTypeId to the WeatherType id; for example,
 * filter 5 with pairs (5,2) and (5,7) gets types 2 and 7.
 */
data class WoFilterWithWeatherTypes(
    @Embedded val woFilter: WorkOrderFilter,
    @Relation(
        parentColumn = "id",
        entity = WeatherType::class,
        entityColumn = "id",
        associateBy = Junction(
            value = WoFilterWeatherTypeCrossRef::class,
            parentColumn = "woFilterId",
            entityColumn = "weatherTypeId"
        )
    )
    val types: List<WeatherType>
)
