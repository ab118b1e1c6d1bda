/*
 * Turns an SDK audit check item template into its UI model. The mapper holds no state and can be
 * injected through its empty constructor.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates.model

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate

import javax.inject.Inject

class AuditCheckItemTemplateUiMapper @Inject constructor() {

    fun map(model: AuditCheckItemTemplate): AuditCheckItemTemplateUi {
        return AuditCheckItemTemplateUi(name = model.name,
                description = model.description,
                ratingSystem = AuditCheckItemRatingSystem.UNKNOWN,
                isSelected = false,
                passThreshold = model.passThreshold)
    }
}
