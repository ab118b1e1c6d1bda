/*
 * Maps a CompletedSiteAudit into the opened-audit UI model, so the same SDK type feeds both the
 * completed and the opened views. Unlike the local mapper, it formats the start date without
 * fromUtcDate and adds no time zone suffix. The item count comes from the audit's unauditedItems
 * field rather than a total item count.
 */
package com.dalnotec.features.siteaudit.main.mapper

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import com.dalnotec.toolskit.extensions.date.stringToDate
import com.dalnotec.toolskit.extensions.getFormattedAddress
import javax.inject.Inject

class OpenedAuditUiMapper @Inject constructor(
    private val mobileDateProvider: MobileDateProvider,
    private val resourceProvider: ResourceProvider
) {

    fun map(
        model: CompletedSiteAudit,
        isLocationFormatFlag: Boolean,
        isDateFormatMobileEnabled: Boolean,
        isSiteAuditStatusFeature: Boolean
    ) = SiteAuditUi.OpenedAuditUi(
        auditId = model.id.toLong(),
        locationName = model.locationName,
        locationId = model.location.id,
        shortLocationName = mapAddress(model.location, model.locationName, isLocationFormatFlag && checkAddressField(model.location)),
        templateId = model.template.first,
        templateName = model.template.second,
        userName = model.userName,
        itemsCount = model.unauditedItems,
        unauditedItems = resourceProvider.getString(R.string.site_audit__unaudited_items, model.unauditedItems),
        auditCreatedDate = model.startDate,
        dateWithTimeZone = mobileDateProvider.formatByLocaleDaysMonthsYearsHours(model.startDate.stringToDate("yyyy-MM-dd'T'HH:mm"), isDateFormatMobileEnabled),
        isUploadAuditActionVisible = isSiteAuditStatusFeature.not()
    )

    private fun mapAddress(
        location: CompletedSiteAudit.Location,
        locationName: String,
        isLocationFormatFlag: Boolean
    ): String = buildString {
        append(locationName)
        append(SPACE)

        if (isLocationFormatFlag) {
            append(location.provideFormatAddress())
        } else {
            append(location.address)
            append(SPACE)
            append(location.state)
        }
    }.trim()

    /**
     * Returns true when at least one of the four fields is non-empty, and only then can the
     * formatted branch run.
     */
    private fun checkAddressField(location: CompletedSiteAudit.Location): Boolean =
        !(location.city.isEmpty() && location.state.isEmpty() && location.zip.isEmpty() && location.countryCode.isEmpty())

    /**
     * Passes state, zip and country code, with an empty string as the first argument.
     */
    private fun CompletedSiteAudit.Location.provideFormatAddress(): String =
        getFormattedAddress("", state, zip, countryCode)

    companion object {
        private const val SPACE = " "
    }

}
