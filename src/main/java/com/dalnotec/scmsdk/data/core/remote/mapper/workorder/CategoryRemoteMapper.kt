/*
 * Maps a remote work order category to CategoryData; the remote name becomes title and
 * primaryCategoryName becomes primaryCategoryTitle.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.workorder

import com.dalnotec.scmsdk.data.core.remote.models.response.categories.CategoryRemote
import com.dalnotec.scmsdk.data.model.workorder.CategoryData
import com.dalnotec.scmsdk.tools.extension.orEmpty

class CategoryRemoteMapper {

    fun map(remote: CategoryRemote): CategoryData {
        return CategoryData(
            id = remote.id,
            subscriberId = remote.subscriberId.orEmpty(),
            title = remote.name,
            primaryCategoryId = remote.primaryCategoryId.orEmpty(),
            primaryCategoryTitle = remote.primaryCategoryName.orEmpty()
        )
    }

}
