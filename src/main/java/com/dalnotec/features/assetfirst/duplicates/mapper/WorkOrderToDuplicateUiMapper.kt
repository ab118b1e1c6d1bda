/*
 * Converts a domain WorkOrder into the display-ready DuplicateWorkOrderUi. Localized labels come
 * from ResourceProvider and the scheduled-date text comes from DateDiffProvider. Every missing
 * optional field gets a fallback instead of being passed on as null.
 */
package com.dalnotec.features.assetfirst.duplicates.mapper

import com.dalnotec.application.utils.DateDiffProvider
import com.dalnotec.features.assetfirst.duplicates.model.DuplicateWorkOrderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.toolskit.extensions.orFalse
import javax.inject.Inject

class WorkOrderToDuplicateUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateDiffProvider: DateDiffProvider
) {

    /**
     * Priority becomes the prio label, a colon, then the value or the N_A string. A null status
     * gives an empty status, the ic_status_open icon and isStatusVisible false. A null asset hides
     * validation and makes both flags false via orFalse.
     */
    fun map(model: WorkOrder) = DuplicateWorkOrderUi(
        workOrderId = model.id,
        scheduledDate = dateDiffProvider.getScheduledDateString(model.scheduledDate),
        priority = "${resourceProvider.getString(R.string.prio)}: ${model.priority
            ?: resourceProvider.getString(R.string.N_A)}",
        trade = model.trade ?: "",
        statusDrawableRes = model.status?.getDrawableRes()
            ?: com.dalnotec.brandbook.R.drawable.ic_status_open,
        isStatusVisible = model.status != null,
        status = model.status?.getFullStatus(resourceProvider) ?: "",
        workOrderNumber = "${resourceProvider.getString(R.string.WO_num)} ${model.id}",
        description = model.description,
        assetValidationStatusVisible = model.asset != null,
        isAssetValidated = model.asset?.validated.orFalse(),
        validationRequired = model.asset?.validationRequired.orFalse(),
        assetTagValidationStatus = model.asset?.validationStatus
    )
}
