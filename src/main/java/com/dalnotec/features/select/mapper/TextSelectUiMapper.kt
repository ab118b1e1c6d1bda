/*
 * Converts domain TextSelect entries into the UI item types that the select screen shows and
 * parcels. The map call picks the UI type from the entry's runtime type and name. Asset-type
 * entries keep their trade fields. Plain entries whose name contains the mask get a description
 * and a hint. Everything else becomes a bare SelectedItemUi.
 */
package com.dalnotec.features.select.mapper

import com.dalnotec.features.select.model.DescriptionItemUi
import com.dalnotec.features.select.model.SelectedAssetTypeItemUi
import com.dalnotec.features.select.model.SelectedItemUi
import com.dalnotec.features.select.model.TextItemUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectAssetTypeItem
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import javax.inject.Inject

class TextSelectUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(domain: TextSelect): TextItemUi {
        // Branch order matters: the asset-type check runs first, so an asset-type entry whose name
        // contains "other" still maps to SelectedAssetTypeItemUi.
        return when {
            domain is TextSelectAssetTypeItem -> {
                SelectedAssetTypeItemUi(
                    domain.id, domain.name, domain.isSelected, domain.tradeId, domain.tradeName
                )
            }
            // Matching ignores case, so a name such as "Other reason" or "OTHER" takes this
            // branch.
            domain is TextSelectItem && domain.name.contains(ITEM_WITH_DESCRIPTION_MASK, true) -> {
                val descriptionHint = domain.descriptionHint.run {
                    // An empty or whitespace-only hint is replaced with a localized default string
                    // resource.
                    if (isBlank())
                        resourceProvider.getString(R.string.asset__asset_validation_reason_description)
                    else
                        this
                }
                DescriptionItemUi(
                    domain.id, domain.name, domain.isSelected, domain.description, descriptionHint
                )
            }
            else -> SelectedItemUi(domain.id, domain.name, domain.isSelected)
        }
    }

    companion object {
        // Items whose name contains this text (ignoring case) get a description field
        private const val ITEM_WITH_DESCRIPTION_MASK = "other"
    }
}
