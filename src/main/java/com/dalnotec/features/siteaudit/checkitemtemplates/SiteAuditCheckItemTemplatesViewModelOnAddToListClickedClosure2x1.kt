/*
 * Creates one audit check item under the view model's checkListId for each selected template whose
 * rating system is known, passing that template's name, rating system and description.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.tools.setCurrentDate
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemTemplatesViewModelOnAddToListClickedClosure2x1(
    private val model: SiteAuditCheckItemTemplatesViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only selected templates with a known rating system become check items
        model.getStateValue().templates
            .filter { it.isSelected && it.ratingSystem != AuditCheckItemRatingSystem.UNKNOWN }
            .forEach {
                // The state is read once before filtering, and the calls run one after another in
                // list order, so if one throws, no item is created for any later template.
                model.siteAuditInteractor.createAuditCheckItem(
                    model.checkListId,
                    it.name,
                    it.ratingSystem,
                    it.description,
                    emptyList(),
                    -1,
                    setCurrentDate()
                )
            }
    }
}
