/*
 * Converts a provider DTO to a TextSelectItem for selection, keeping only the provider's id and
 * name.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

class ProviderSelectMapper @Inject constructor() {
    /**
     * Only id and name come from the DTO, and a null name becomes an empty string.
     */
    fun map(what: ProviderDTO): TextSelectItem {
        return TextSelectItem(
            what.id.orZero(),
            what.name.orEmpty(),
            false,
            "",
            ""
        )
    }
}
