/*
 * Converts a location priority response into a Priority and derives etaOffset, a count of seconds,
 * from its ETA text.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.priority.PriorityResponseDTO
import com.dalnotec.scsdk.domain.models.Priority
import javax.inject.Inject

class PriorityByLocationMapper @Inject constructor() : IMap<PriorityResponseDTO, Priority> {

    override fun map(what: PriorityResponseDTO): Priority {
        val it = Priority()
        it.id = what.id ?: 0
        it.name = what.name ?: ""
        it.scheduledDate = what.scheduledDateDto
        it.eta = what.eta
        // This reads eta from the model, so eta must be set on the line above first.
        it.etaOffset = etaToOffset(it.eta)

        return it
    }

    // Converts an ETA such as "2 Hrs" into seconds; any parse failure yields 0
    private fun etaToOffset(eta: String?): Int {
        if (eta == null) return 0
        // Trailing empty tokens are dropped, so "2 Hrs " becomes ["2", "Hrs"]; blank text leaves
        // an empty array, and array[0] then throws into the catch.
        val array = eta.split(" ").let { arr ->
            arr.indexOfLast { it.isNotEmpty() }.let { if (it >= 0) arr.take(it + 1) else emptyList() }
        }.toTypedArray()
        return try {
            var result = array[0].toFloat()

            if (array.isNotEmpty()) {
                // For example, "30 Min" gives 1800, "1.5 Hrs" gives 5400 and "2 Days" gives
                // 172800; any other unit keeps the bare number, truncated toward zero.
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
}
