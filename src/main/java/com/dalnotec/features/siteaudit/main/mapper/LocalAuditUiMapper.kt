/*
 * Converts a locally stored audit into the UI model for an opened audit, taking the user name from
 * the caller rather than from the audit. The start time is parsed, passed through fromUtcDate,
 * formatted by the date provider and followed by the audit's time zone. The location label comes
 * from checkAddressField and mapAddress, built the same way as for completed audits but from the
 * audit's own address fields.
 */
package com.dalnotec.features.siteaudit.main.mapper

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import com.dalnotec.toolskit.extensions.date.fromUtcDate
import com.dalnotec.toolskit.extensions.date.stringToDate
import com.dalnotec.toolskit.extensions.getFormattedAddress
import javax.inject.Inject

class LocalAuditUiMapper @Inject constructor(
    private val mobileDateProvider: MobileDateProvider,
    private val resourceProvider: ResourceProvider
) {

    fun map(
        model: Audit,
        userName: String,
        isLocationFormatFlag: Boolean,
        isDateFormatMobileEnabled: Boolean,
        isSiteAuditStatusFeature: Boolean
    ) = SiteAuditUi.OpenedAuditUi(
        auditId = model.id,
        locationName = model.locationName,
        locationId = model.locationId,
        shortLocationName = mapAddress(model, model.locationName, isLocationFormatFlag && checkAddressField(model)),
        templateId = model.templateId,
        templateName = model.templateName,
        userName = userName,
        itemsCount = model.itemsCount,
        unauditedItems = resourceProvider.getString(R.string.site_audit__unaudited_items, model.itemsCount.toString()),
        auditCreatedDate = model.start,
        dateWithTimeZone = mobileDateProvider.formatByLocaleDaysMonthsYearsHours(model.start.stringToDate("yyyy-MM-dd'T'HH:mm")?.fromUtcDate(), isDateFormatMobileEnabled) + " " + model.timeZone,
        isUploadAuditActionVisible = isSiteAuditStatusFeature.not()
    )

    private fun mapAddress(
        model: Audit,
        locationName: String,
        isLocationFormatFlag: Boolean
    ): String = buildString {
        append(locationName)
        append(SPACE)

        if (isLocationFormatFlag) {
            append(model.provideAddress())
        } else {
            append(model.address)
            append(SPACE)
            append(model.state)
        }
    }.trim()

    /**
     * Returns true when at least one of city, state, zip or country is non-empty. Otherwise the
     * plain address-and-state branch is used even if the caller's flag is on.
     */
    private fun checkAddressField(model: Audit): Boolean =
        !(model.city.isEmpty() && model.state.isEmpty() && model.zip.isEmpty() && model.country.isEmpty())

    private fun Audit.provideAddress(): String =
        getFormattedAddress("", state, zip, country)

    companion object {
        private const val SPACE = " "
    }

}
