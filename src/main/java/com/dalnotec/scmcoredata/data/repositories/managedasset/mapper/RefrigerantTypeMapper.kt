/*
 * Turns a refrigerant type into a TextSelect option whose id is the type's inventoryId.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.RefrigerantTypeData
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem

import javax.inject.Inject

class RefrigerantTypeMapper @Inject constructor() {

    /**
     * The name is used as given. The other arguments are fixed as false and two empty strings, and
     * the item is returned typed as TextSelect.
     */
    fun map(data: RefrigerantTypeData) = TextSelectItem(
            id = data.inventoryId,
            name = data.name,
            false,
            "",
            ""
    ) as TextSelect

}
