/*
 * Converts a priority DTO to a TextSelectItem that carries only the priority's id and name.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import com.dalnotec.scsdk.data.dto.priority.PriorityDTO
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

class PriorityMapper @Inject constructor() {
    /**
     * A missing name falls back to an empty string, while the false flag and both empty strings
     * never vary.
     */
    fun map(what: PriorityDTO): TextSelectItem {
        return TextSelectItem(
            what.id.orZero(),
            what.name.orEmpty(),
            false,
            "",
            ""
        )
    }
}
