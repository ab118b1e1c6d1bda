/*
 * Turns one attribute select option into a TextSelectItem with the same id and text.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import javax.inject.Inject

class SelectMultiplyOptionUiMapper @Inject constructor() {

    /**
     * The option's selected flag is kept only when withSelection is true; otherwise the item
     * starts unselected.
     */
    fun map(model: AssetAttributeUi.AssetAttributeSelectOptionUi, withSelection: Boolean) = TextSelectItem(
        model.assetTypeAttributeSelectOptionId,
        model.text,
        if (withSelection) model.selected else false,
        "",
        ""
    )
}
