/*
 * Item mapper that copies an attribute with value set to dataUi and rawValue set to the Calendar's
 * Date. The Date is read at each call, not at construction.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import java.util.Calendar

internal class AttributeListViewModelOnDataChangedClosure2x1(
    private val dataUi: String,
    private val calendar: Calendar
) : (AssetAttributeUi) -> AssetAttributeUi {

    override fun invoke(item: AssetAttributeUi): AssetAttributeUi {
        return item.copy(value = dataUi, rawValue = calendar.time)
    }
}
