/*
 * Turns a refrigerant type into a text-select item that uses its inventory id and name, with fixed
 * values for the unselected flag and the two text fields.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.RefrigerantType
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import javax.inject.Inject

class RefrigerantTypeUiMapper @Inject constructor() {

    fun map(domain: RefrigerantType, requestCode: Int): TextSelect =
        TextSelectItem(
            domain.inventoryId,
            domain.name,
            false,
            "",
            ""
        )
}
