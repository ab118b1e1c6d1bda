/*
 * Converts a completed site audit from the SDK into the UI model for a completed audit row. The
 * end date is parsed with a minute-precision pattern and formatted by the injected date provider.
 * For the location label, map first runs checkAddressField and then mapAddress, so the
 * formatted-address branch is taken only when the caller's flag is on and the location has some
 * address data.
 */
package com.dalnotec.features.siteaudit.main.mapper

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import com.dalnotec.toolskit.extensions.date.stringToDate
import com.dalnotec.toolskit.extensions.getFormattedAddress
import javax.inject.Inject

class CompletedAuditUiMapper @Inject constructor(
    private val mobileDateProvider: MobileDateProvider
) {

    /**
     * The template pair gives templateId from its first value, and its second value fills both
     * auditName and templateName.
     */
    fun map(model: CompletedSiteAudit, isLocationFormatFlag: Boolean, isDateFormatMobileEnabled: Boolean) =
        SiteAuditUi.CompletedAuditUi(
            id = model.id,
            endDate = mobileDateProvider.formatByLocaleDaysMonthsYearsHours(
                model.endDate.stringToDate("yyyy-MM-dd'T'HH:mm"), isDateFormatMobileEnabled
            ),
            locationId = model.location.id,
            locationName = model.locationName,
            shortLocationName = mapAddress(model.location, model.locationName, isLocationFormatFlag && checkAddressField(model.location)),
            auditName = model.template.second,
            userName = model.userName,
            templateId = model.template.first,
            templateName = model.template.second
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
     * Returns true when at least one of city, state, zip or country code is non-empty. City counts
     * here even though the formatted call gets an empty first argument in its place.
     */
    private fun checkAddressField(location: CompletedSiteAudit.Location): Boolean =
        !(location.city.isEmpty() && location.state.isEmpty() && location.zip.isEmpty() && location.countryCode.isEmpty())

    private fun CompletedSiteAudit.Location.provideFormatAddress(): String =
        getFormattedAddress("", state, zip, countryCode)

    companion object {
        private const val SPACE = " "
    }

}
