/*
 * Immutable priority record holding a title, an eta string and scheduling flags, with nullable
 * location and trade fields.
 */
package com.dalnotec.scmsdk.data.model.workorder

data class PriorityData(
        val id: Int,
        val subscriberId: Int,
        val title: String,
        val eta: String,
        val isSkipNights: Boolean,
        val isSkipWeekends: Boolean,
        val isSelectable: Boolean,
        val locationId: Int?,
        val tradeId: Int?,
        val tradeName: String?
)
