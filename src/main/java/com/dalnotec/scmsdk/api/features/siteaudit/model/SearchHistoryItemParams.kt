/*
 * The same date and text as SearchHistoryItem, but with no user id.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class SearchHistoryItemParams(
    val date: String,
    val text: String
)
