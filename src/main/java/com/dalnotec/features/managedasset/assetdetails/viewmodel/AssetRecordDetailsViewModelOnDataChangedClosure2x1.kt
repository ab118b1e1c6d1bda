/*
 * Attribute mapper that returns a copy with value set to the display string and rawValue set to
 * the calendar's time as a Date, read when the mapper is invoked.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import java.util.Calendar

internal class AssetRecordDetailsViewModelOnDataChangedClosure2x1(
    private val dataUi: String,
    private val calendar: Calendar,
) : ((AssetAttributeUi) -> AssetAttributeUi) {
    override fun invoke(attr: AssetAttributeUi) =
        attr.copy(value = dataUi, rawValue = calendar.time)
}
