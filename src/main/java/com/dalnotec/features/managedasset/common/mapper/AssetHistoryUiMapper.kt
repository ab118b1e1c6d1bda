/*
 * Turns one asset history record into a UI item whose details are styled text built from an HTML
 * string resource. map fills the resource's arguments with the tracking number, the formatted
 * completion date, the problem type, the provider and the translated status, then parses the
 * result with Html.fromHtml in legacy mode. The expand fields are left blank here, and
 * AssetEditAttributesUiMapper sets them when it places the item in the history section.
 */
package com.dalnotec.features.managedasset.common.mapper

import android.content.Context
import android.text.Html
import com.dalnotec.features.managedasset.common.model.AssetHistoryUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetHistory
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import javax.inject.Inject

class AssetHistoryUiMapper @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val mobileDateProvider: MobileDateProvider
) {

    fun map(domain: AssetHistory, isDateFormatMobileEnabled: Boolean): AssetHistoryUi {
        // The <br/> tags on both sides add a line break before and after the details once parsed,
        // which spaces adjacent entries apart.
        val text = Html.fromHtml(
            "<br/>" + resourceProvider.getString(
                R.string.managed_asset__service_details,
                domain.trackingNumber.toString(),
                domain.completionDate.let {
                    // The date is formatted first, and a null or blank formatted result shows the
                    // not-available string instead.
                    mobileDateProvider.formatByLocaleDayMonthYear(
                        domain.completionDate,
                        isDateFormatMobileEnabled
                    )
                }.run {
                    if (isNullOrBlank())
                        resourceProvider.getString(R.string.managed_asset__NA) else this
                },
                domain.problemType.run {
                    if (isNullOrBlank())
                        resourceProvider.getString(R.string.managed_asset__NA) else this
                },
                domain.provider.run { if (isNullOrBlank()) resourceProvider.getString(R.string.managed_asset__NA) else this },
                WoStatusPrimaryTypes.getTranslationByStatus(
                    status = domain.status.run {
                        if (isNullOrBlank())
                            resourceProvider.getString(R.string.managed_asset__NA) else this
                    },
                    context = context
                )
            ) + "<br/>",
            Html.FROM_HTML_MODE_LEGACY
        )

        // The expand action starts hidden with an empty label, and only the history section of the
        // edit screen changes them.
        return AssetHistoryUi(
            trackingNumber = domain.trackingNumber,
            details = text,
            isExpandActionVisible = false,
            expandActionLabel = ""
        )
    }
}
