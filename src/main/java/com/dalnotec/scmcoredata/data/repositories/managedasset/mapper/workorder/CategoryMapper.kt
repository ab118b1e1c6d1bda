/*
 * Converts a category DTO to a TextSelectItem built from only its id and name.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import com.dalnotec.scsdk.data.dto.category.CategoryDTO
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

class CategoryMapper @Inject constructor() {
    /**
     * A null name becomes an empty string through orEmpty, and the other three arguments are the
     * same constants for every item.
     */
    fun map(what: CategoryDTO): TextSelectItem {
        return TextSelectItem(
            what.id.orZero(),
            what.name.orEmpty(),
            false,
            "",
            ""
        )
    }
}
