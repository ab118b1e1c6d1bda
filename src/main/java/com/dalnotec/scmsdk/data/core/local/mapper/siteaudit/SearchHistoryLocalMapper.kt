/*
 * Turns a stored search-history row into SearchHistoryItemData, copying id, userId and text, and
 * storing the row's startDate as date.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.SearchHistoryItemData
import com.dalnotec.scmsdk.db.siteaudit.searchhistory.SearchHistoryItemLocal

class SearchHistoryLocalMapper {
    fun map(local: SearchHistoryItemLocal) = SearchHistoryItemData(
        id = local.id,
        userId = local.userId,
        date = local.startDate,
        text = local.text
    )
}
