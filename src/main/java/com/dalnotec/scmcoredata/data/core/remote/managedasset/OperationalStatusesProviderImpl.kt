/*
 * Builds a fixed lookup from status label to numeric code. It takes no input and returns the same
 * ten entries on every call.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset

import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.OperationalStatusesProvider
import javax.inject.Inject

class OperationalStatusesProviderImpl @Inject constructor() : OperationalStatusesProvider {

    override suspend fun getOperationalStatuses(): Map<String, Int> {
        val statuses: List<Pair<Int, String>> = listOf(
            Pair(0, "Moth balled"),
            Pair(1, "Seasonal - Operation"),
            Pair(2, "Normal Operation"),
            Pair(3, "Seasonal - Non-Operation"),
            Pair(4, "Remove"),
            Pair(5, "Provisional Operation"),
            Pair(6, "Shutdown"),
            Pair(7, "Under Repair"),
            Pair(8, "Retrofit In Progress"),
            Pair(9, "Inactive"),
        )
        // Swaps each pair so the label becomes the key, for example "Normal Operation" maps to 2.
        // If a label were repeated, the later code would win.
        return statuses.associate { it.second to it.first }
    }
}
