/*
 * Maps an attribute to a copy whose value is the display string dataUi and whose rawValue is the
 * calendar's time, read when invoked.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

import java.util.Calendar

internal class CreateAssetViewModelOnDataChangedClosure2x1(
    private val dataUi: String,
    private val calendar: Calendar
) : (AssetAttributeUi) -> AssetAttributeUi {

    override fun invoke(attr: AssetAttributeUi): AssetAttributeUi =
        attr.copy(value = dataUi, rawValue = calendar.time)
}
