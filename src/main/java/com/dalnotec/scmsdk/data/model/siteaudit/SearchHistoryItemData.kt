/*
 * Holds one immutable search entry, with its date kept as a String.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

data class SearchHistoryItemData(val id: Long, val userId: Long, val date: String, val text: String)
