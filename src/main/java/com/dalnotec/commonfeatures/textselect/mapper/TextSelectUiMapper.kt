/*
 * Turns a domain item into one of two UI item types, chosen only by whether its name contains a
 * marker word. The id, name and selected flag always carry over; the description fields carry over
 * only into the richer type.
 */
package com.dalnotec.commonfeatures.textselect.mapper

import com.dalnotec.commonfeatures.textselect.domain.model.TextSelectWithDescription
import com.dalnotec.commonfeatures.textselect.model.DescriptionItemUi
import com.dalnotec.commonfeatures.textselect.model.SelectedItemUi
import com.dalnotec.commonfeatures.textselect.model.TextItemUi
import javax.inject.Inject

class TextSelectUiMapper @Inject constructor() {

    fun map(domain: TextSelectWithDescription): TextItemUi =
        if (domain.name.contains(other = ITEM_WITH_DESCRIPTION_MASK, ignoreCase = true))
            DescriptionItemUi(
                id = domain.id,
                value = domain.name,
                isSelected = domain.isSelected,
                description = domain.description,
                descriptionHint = domain.descriptionHint
            )
        else
            SelectedItemUi(
                id = domain.id,
                value = domain.name,
                isSelected = domain.isSelected
            )

    companion object {

        private const val ITEM_WITH_DESCRIPTION_MASK: String = "other"
    }
}
