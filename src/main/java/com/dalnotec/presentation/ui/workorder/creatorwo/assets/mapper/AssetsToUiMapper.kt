/*
 * Turns a domain Asset into the AssetsUi display model by copying its fields and formatting the
 * warranty expiration date as text.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.mapper

import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsUi
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.domain.models.asset.Asset
import java.text.DateFormat
import javax.inject.Inject

class AssetsToUiMapper @Inject constructor(private val dateHelper: DateHelper) {

    fun map(model: Asset): AssetsUi {
        // If the warranty or its expiration date is missing, this yields an empty string.
        // Otherwise the date goes through dateHelper.getUtcDate and is formatted in the default
        // locale's medium style.
        val expirationDate = model.warranty?.expirationDate?.let { expirationDate ->
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateHelper.getUtcDate(expirationDate))
        } ?: ""
        return with(model) {
            AssetsUi(id, tag, serialNo, modelNo, manufacturer, area, expirationDate)
        }
    }
}
