/*
 * Holds one completed site audit as immutable values, with the audited place nested as a Location;
 * nothing is parsed or checked here, so dates stay raw strings and status an unchecked Int.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.completedaudits

/**
 * As a data class, equality, hashing and copy cover every field, including the nested Location and
 * the template pair.
 */
data class CompletedSiteAuditData(
    val id: Int,
    val startDate: String,
    val endDate: String,
    val locationName: String,
    val location: Location,
    val template: Pair<Int, String>,
    val userName: String,
    val status: Int,
    val unauditedItems: Int
) {
    /**
     * No unit or range is enforced on latitude, longitude or distance.
     */
    data class Location(
        val id: Int,
        val subscriberId: Int,
        val storeId: String,
        val name: String,
        val latitude: Double,
        val longitude: Double,
        val address: String,
        val city: String,
        val state: String,
        val region: String,
        val district: String,
        val zip: String,
        val country: String,
        val phone: String,
        val contact: String,
        val openDate: String,
        val closeDate: String,
        val distance: Double
    )
}
