/*
 * Describes a set of work-order filter criteria as a kotlinx.serialization model, with each
 * top-level JSON key mapping to an optional nested object. Most criteria wrap a list under a
 * "Value" key, while the date and amount criteria carry from/to bounds. Every top-level property
 * defaults to null, so an absent key decodes to null, and under default encoding settings a null
 * criterion is left out of the output.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "WeatherTypeIds" fills weatherTypeIds, and the singular key "WeatherType" fills
 * weatherTypes, so these keys differ from the property names.
 */
@Serializable
data class WorkOrdersRemoteParams(
    @SerialName("CallDate")
    val callDate: CallDate? = null,
    @SerialName("Categories")
    val categories: Categories? = null,
    @SerialName("Locations")
    val locations: Locations? = null,
    @SerialName("NotToExceedAmount")
    val notToExceedAmount: NotToExceedAmount? = null,
    @SerialName("Priorities")
    val priorities: Priorities? = null,
    @SerialName("ProviderIds")
    val providerIds: ProviderIds? = null,
    @SerialName("PurchaseOrderNumbers")
    val purchaseOrderNumbers: PurchaseOrderNumbers? = null,
    @SerialName("ScheduleDate")
    val scheduleDate: ScheduleDate? = null,
    @SerialName("WorkOrderStatuses")
    val workOrderStatuses: List<WorkOrderStatuses>? = null,
    @SerialName("Trades")
    val trades: Trades? = null,
    @SerialName("WorkOrderIds")
    val workOrderIds: WorkOrderIds? = null,
    @SerialName("WorkOrderNumbers")
    val workOrderNumbers: WorkOrderNumbers? = null,
    @SerialName("WeatherTypeIds")
    val weatherTypeIds: WeatherTypeId? = null,
    @SerialName("WeatherType")
    val weatherTypes: WeatherType? = null,
    @SerialName("IsInvoiced")
    val isInvoiced: IsInvoiced? = null
) {

    /**
     * The bounds are kept as raw strings with no date parsing. None of the three fields has a
     * default, so each key must appear when decoding, though its value may be null.
     */
    @Serializable
    data class CallDate(
        @SerialName("DateFrom")
        val dateFrom: String?,
        @SerialName("DateTo")
        val dateTo: String?,
        @SerialName("AllowNull")
        val isAllowNull: Boolean?
    )

    @Serializable
    data class Categories(
        @SerialName("Value")
        val value: List<String?>?
    )

    /**
     * The two lists are independent and of different element types: Int for location ids and
     * String for store ids. Any element may be null.
     */
    @Serializable
    data class Locations(
        @SerialName("LocationIds")
        val locationIds: List<Int?>?,
        @SerialName("StoreIds")
        val storeIds: List<String?>?
    )

    /**
     * Both bounds are Int, so the amount range holds only whole numbers, and both keys are
     * required.
     */
    @Serializable
    data class NotToExceedAmount(
        @SerialName("ValueFrom")
        val valueFrom: Int?,
        @SerialName("ValueTo")
        val valueTo: Int?
    )

    @Serializable
    data class Priorities(
        @SerialName("Value")
        val value: List<String?>?
    )

    @Serializable
    data class ProviderIds(
        @SerialName("Value")
        val value: List<Int?>?
    )

    @Serializable
    data class PurchaseOrderNumbers(
        @SerialName("Value")
        val value: List<String?>?
    )

    @Serializable
    data class ScheduleDate(
        @SerialName("DateFrom")
        val dateFrom: String?,
        @SerialName("DateTo")
        val dateTo: String?,
        @SerialName("AllowNull")
        val isAllowNull: Boolean?
    )

    /**
     * Unlike the other criteria, statuses come as a bare JSON array of these objects rather than
     * under "Value". Both fields default to null, so either may be omitted.
     */
    @Serializable
    data class WorkOrderStatuses(
        @SerialName("Primary")
        val primary: String? = null,
        @SerialName("Extended")
        val extended: String? = null
    )

    /**
     * This is the only list criterion that also carries a search-mode flag, which is passed along
     * unchanged with the values.
     */
    @Serializable
    data class Trades(
        @SerialName("UseFullTextSearch")
        val useFullTextSearch: Boolean?,
        @SerialName("Value")
        val value: List<String?>?
    )

    @Serializable
    data class WorkOrderIds(
        @SerialName("Value")
        val value: List<Int?>?
    )

    @Serializable
    data class WorkOrderNumbers(
        @SerialName("Value")
        val value: List<String?>?
    )

    @Serializable
    data class WeatherType(
        @SerialName("Value")
        val value: List<String?>?
    )

    @Serializable
    data class WeatherTypeId(
        @SerialName("Value")
        val value: List<Int?>?
    )

    /**
     * This criterion holds a single nullable Boolean rather than a list.
     */
    @Serializable
    data class IsInvoiced(
        @SerialName("Value")
        val value: Boolean?
    )

}
