/*
 * Converts search history entries between stored and API forms.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItemParams
import com.dalnotec.scmsdk.data.model.siteaudit.SearchHistoryItemData

class SearchHistoryItemMapper {

    /**
     * The stored id is dropped, so only userId, date and text reach the API model.
     */
    fun map(data: SearchHistoryItemData): SearchHistoryItem = SearchHistoryItem(
        userId = data.userId,
        date = data.date,
        text = data.text
    )

    /**
     * Builds a new stored entry for userId from params, with id fixed at 0L.
     */
    fun mapFromParamsToData(userId: Long, params: SearchHistoryItemParams): SearchHistoryItemData = SearchHistoryItemData(
        id = 0L,
        userId = userId,
        date = params.date,
        text = params.text
    )

}
