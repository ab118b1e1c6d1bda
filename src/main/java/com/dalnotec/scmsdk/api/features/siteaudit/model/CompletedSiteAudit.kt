/*
 * Holds the summary of one finished site audit. The place's store id, address and country code are
 * grouped in the nested Location value, so equality and copy() also cover it.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class CompletedSiteAudit(
    val id: Int,
    val startDate: String,
    val endDate: String,
    val locationName: String,
    val location: Location,
    val template: Pair<Int, String>,
    val userName: String,
    val status: Int,
    val unauditedItems: Int,
) {
    /**
     * The place audited, nested so that its address fields travel with the audit record.
     */
    data class Location(
        val id: Int,
        val storeId: String,
        val name: String,
        val city: String,
        val state: String,
        val zip: String,
        val address: String,
        val countryCode: String
    )
}
