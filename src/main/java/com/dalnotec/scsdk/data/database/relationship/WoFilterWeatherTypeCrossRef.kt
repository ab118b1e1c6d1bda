/*
 * Join table that links work order filters to weather types, with one row per pair.
 */
package com.dalnotec.scsdk.data.database.relationship

import androidx.room.Entity

@Entity(primaryKeys = ["woFilterId", "weatherTypeId"])
data class WoFilterWeatherTypeCrossRef(
    val woFilterId: Int,
    val weatherTypeId: Int
)
