/*
 * Copies a stored CategoryLocal into CategoryData by position, passing server id, subscriber id,
 * title and primary category id and title through unchanged.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.workorder

import com.dalnotec.scmsdk.data.model.workorder.CategoryData
import com.dalnotec.scmsdk.db.workorder.CategoryLocal

internal class CategoryLocalMapper {

    fun map(local: CategoryLocal) = CategoryData(
        local.serverId,
        local.subscriberId,
        local.title,
        local.primaryCategoryId,
        local.primaryCategoryTitle,
    )
}
