/*
 * Maps a priority DTO to the domain Priority, deriving etaOffset in seconds from the ETA text. It
 * also maps a Priority back to the request body for an update.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.priority.PriorityDTO
import com.dalnotec.scsdk.data.dto.priority.PriorityPutDTO
import com.dalnotec.scsdk.domain.models.Priority
import javax.inject.Inject

class PriorityMapper @Inject constructor() : IMap<PriorityDTO, Priority> {

    override fun map(what: PriorityDTO): Priority {
        val it = Priority()
        it.id = what.id ?: 0
        it.name = what.name ?: ""
        it.scheduledDate = what.scheduledDate
        it.eta = what.eta
        // Parsed from the DTO's eta, so "2 Hrs" gives 7200 seconds.
        it.etaOffset = etaToOffset(what.eta)
        // A missing flag counts as selectable, while a missing id and name become 0 and an empty
        // string.
        it.isSelectable = what.isSelectable ?: true
        return it
    }

    // Converts an ETA such as "2 Hrs" into seconds; any parse failure yields 0
    private fun etaToOffset(eta: String?): Int {
        if (eta == null) return 0
        val array = eta.split(" ").let { arr ->
            arr.indexOfLast { it.isNotEmpty() }.let { if (it >= 0) arr.take(it + 1) else emptyList() }
        }.toTypedArray()
        return try {
            var result = array[0].toFloat()

            if (array.isNotEmpty()) {
                // Min scales the value and then reaches the truncation below; Hrs and Days return
                // directly, so "0.5 Hrs" gives 1800.
                when (array[1]) {
                    "Min" -> {
                        result *= 60
                    }
                    "Hrs" -> {
                        return (result * 60.0 * 60.0).toInt()
                    }
                    "Days" -> {
                        return (result * 24.0 * 60.0 * 60.0).toInt()
                    }
                }
            }

            result.toInt()

        } catch (e: Exception) {
            0
        }
    }

    fun map(what: Priority): PriorityPutDTO {
        // Only the name is sent; the id, dates and ETA are left out of the update body.
        return PriorityPutDTO(what.name)
    }
}
