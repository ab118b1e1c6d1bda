/*
 * Turns domain assets, warranties and service-history records into UI models whose text fields are
 * ready to display. Each public map method works on its own; callers pass the date-format flag on
 * every call, and it is handed to getDate, which formats through MobileDateProvider. Empty text,
 * null dates, zero numbers and failed date formatting all fall back to the shared localized
 * not-available message from ResourceProvider. The one exception is the NTE, which becomes an
 * empty string. Asset age also uses Context for relative date text.
 */
package com.dalnotec.features.assetfirst.assetdetails.mapper

import android.content.Context
import com.dalnotec.features.assetfirst.assetdetails.model.AdditionalInformationUi
import com.dalnotec.features.assetfirst.assetdetails.model.AssetOverViewUi
import com.dalnotec.features.assetfirst.assetdetails.model.AssetWarrantyUi
import com.dalnotec.features.assetfirst.assetdetails.model.Condition
import com.dalnotec.features.assetfirst.assetdetails.model.CostAndConditionUi
import com.dalnotec.features.assetfirst.assetdetails.model.ServiceHistoryItem
import com.dalnotec.features.assetfirst.assetdetails.model.ServiceHistoryUi
import com.dalnotec.features.assetfirst.common.getRelativeDateTime
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetServiceHistory
import com.dalnotec.scsdk.domain.models.asset.AssetWarranty
import com.dalnotec.scsdk.domain.models.status.WoStatusExtendedTypes
import com.dalnotec.toolskit.extensions.orEmptyFloat
import java.time.Duration
import java.util.Date
import javax.inject.Inject

class AssetDetailsUiMapper @Inject constructor(
    private val mobileDateProvider: MobileDateProvider,
    private val resourceProvider: ResourceProvider,
    private val context: Context,
) {

    /**
     * This shared placeholder is the fallback for every missing value below except the NTE.
     */
    private fun getNotAvailableMessage() = resourceProvider.getString(R.string.additional_information_view_not_available)

    /**
     * Arguments are positional, so they must follow AssetOverViewUi's constructor order:
     * asset.type fills assetType.
     */
    fun mapToAssetOverView(asset: Asset) = AssetOverViewUi(
        asset.tag,
        asset.assetTag,
        asset.type,
        asset.trade
    )

    /**
     * Empty text fields, and a null or unformattable install date, show the not-available message.
     */
    fun mapToAdditionalInformation(isDateFormatMobileEnabled: Boolean, asset: Asset) = AdditionalInformationUi(
        area = checkNotAvailable(asset.area),
        manufacturer = checkNotAvailable(asset.manufacturer),
        modelNo = checkNotAvailable(asset.modelNo),
        serialNo = checkNotAvailable(asset.serialNo),
        installDate = getDate(isDateFormatMobileEnabled, asset.installDate)
    )

    /**
     * The status is under-warranty only when the expiration date exists and lies strictly after
     * the current moment. A null warranty, a null date, or a past date gives no-warranty. Null
     * strings are turned into empty strings first, so checkNotAvailable can replace them.
     */
    fun mapToWarrantCoverage(isDateFormatMobileEnabled: Boolean, assetWarranty: AssetWarranty?): AssetWarrantyUi {
        val status = if (assetWarranty?.expirationDate != null && Date().before(assetWarranty.expirationDate)) {
            R.string.warranty_coverage_view_under_warranty
        } else R.string.warranty_coverage_view_no_warranty
        return AssetWarrantyUi(
            status = resourceProvider.getString(status),
            endDate = getDate(isDateFormatMobileEnabled, assetWarranty?.expirationDate),
            providerName = checkNotAvailable(assetWarranty?.providerName.orEmpty()),
            nte = bindNte(assetWarranty?.nte),
            priority = checkNotAvailable(assetWarranty?.priority.orEmpty())
        )
    }

    /**
     * Each field goes through its own helper. Zero numbers and a missing install date show the
     * not-available message.
     */
    fun mapToCostAndCondition(isDateFormatMobileEnabled: Boolean, asset: Asset) = CostAndConditionUi(
        age = mapAge(isDateFormatMobileEnabled, asset.installDate),
        life = bindLife(asset),
        spend = bindSpend(asset),
        condition = bindCondition(asset),
        originalCost = bindOriginalCost(asset)
    )

    /**
     * When the mobile format is enabled, ages over MAX_FORMATTING_DAYS whole days show the
     * formatted install date. Otherwise the age is relative text. Example: 11 days with the flag
     * on gives getDate(true, …), while 10 days gives relative text. A null from the relative-date
     * call falls back to not-available.
     */
    private fun mapAge(isDateFormatMobileEnabled: Boolean, installDate: Date?): String {
        if (installDate != null) {
            // toDays truncates, so 10 days and 23 hours counts as 10. A future install date gives
            // a negative count and takes the relative branch.
            val duration = Duration.between(installDate.toInstant(), Date().toInstant())
            return if (duration.toDays() > MAX_FORMATTING_DAYS && isDateFormatMobileEnabled) {
                getDate(true, installDate)
            } else {
                context.getRelativeDateTime(installDate)
            } ?: getNotAvailableMessage()
        }
        return getNotAvailableMessage()
    }

    /**
     * New service-history groups start collapsed.
     */
    fun mapToServiceHistory(serviceHistoryItem: ServiceHistoryItem, expandableItems: List<ServiceHistoryItem>) =
        ServiceHistoryUi(serviceHistoryItem, expandableItems,false)

    /**
     * Null text fields here become empty strings rather than the not-available message. Only the
     * two dates use the placeholder.
     */
    fun mapToServiceHistoryItem(isDateFormatMobileEnabled: Boolean, assetHistory: AssetServiceHistory) = ServiceHistoryItem(
        id = assetHistory.id,
        trackingNumber = assetHistory.trackingNumber.orEmpty(),
        completionDate = getDate(isDateFormatMobileEnabled, assetHistory.completionDate),
        workDate = getDate(isDateFormatMobileEnabled, assetHistory.workDate),
        problemType = assetHistory.problemType.orEmpty(),
        provider = assetHistory.provider.orEmpty(),
        status = WoStatusExtendedTypes.getTranslationByStatus(assetHistory.status.orEmpty(), resourceProvider)
    )

    /**
     * A spend equal to 0 shows not-available. Other values use Float.toString, so 1200f displays
     * as "1200.0".
     */
    private fun bindSpend(item: Asset): String {
        val spend = item.spend.orEmptyFloat()
        return if (spend == 0f) {
            getNotAvailableMessage()
        } else spend.toString()
    }

    /**
     * A zero original value shows not-available; other values appear in Float text form.
     */
    private fun bindOriginalCost(item: Asset): String {
        val originalCost = item.originalValue
        return if (originalCost == 0f) {
            getNotAvailableMessage()
        } else originalCost.toString()
    }

    /**
     * Zero life shows not-available; any other integer is printed as is.
     */
    private fun bindLife(item: Asset): String {
        val life = item.lifeExpectancy
        return if (life == 0) {
            getNotAvailableMessage()
        } else life.toString()
    }

    /**
     * Unlike the other numbers, a zero NTE yields an empty string instead of the not-available
     * message.
     */
    private fun bindNte(nte: Float?): String {
        val nteValue = nte.orEmptyFloat()
        return if (nteValue == 0f) {
            ""
        } else nteValue.toString()
    }

    /**
     * Any condition value that matches none of the four listed entries gets the BROKEN label.
     */
    private fun bindCondition(item: Asset) = resourceProvider.getString(
        when (item.condition) {
            Condition.POOR.value -> Condition.POOR.resourcesId
            Condition.AVERAGE.value -> Condition.AVERAGE.resourcesId
            Condition.GOOD.value -> Condition.GOOD.resourcesId
            Condition.EXCELLENT.value -> Condition.EXCELLENT.resourcesId
            else -> Condition.BROKEN.resourcesId
        }
    )

    /**
     * The placeholder covers both a null date and a null result from the formatter.
     */
    private fun getDate(isDateFormatMobileEnabled: Boolean, date: Date?): String {
        return if (date != null) {
            mobileDateProvider.formatByLocaleDaysMonthsDayNumberYearsHours(
                date = date,
                isMobileFormat = isDateFormatMobileEnabled
            ) ?: getNotAvailableMessage()
        } else getNotAvailableMessage()
    }

    /**
     * Only empty strings are replaced; whitespace-only values pass through unchanged.
     */
    private fun checkNotAvailable(value: String): String {
        return if (value.isEmpty()) getNotAvailableMessage() else value
    }

    companion object {
        /**
         * The limit is in whole days and is compared with strict greater-than in mapAge.
         */
        private const val MAX_FORMATTING_DAYS = 10
    }
}
