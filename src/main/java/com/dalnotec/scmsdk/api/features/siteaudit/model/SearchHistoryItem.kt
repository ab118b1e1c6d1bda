/*
 * A stored search entry that ties the search text and its date to a numeric user id.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class SearchHistoryItem(
    val userId: Long,
    val date: String,
    val text: String
)
