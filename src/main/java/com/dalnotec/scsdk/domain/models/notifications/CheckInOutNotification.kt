/*
 * Holds one check-in or check-out notification about a work order as mutable, Serializable fields,
 * all defaulted so an empty instance can be built and filled in later. The companion holds string
 * constants matching those fields by name, plus names of check-in/out conditions; nothing in this
 * class reads them.
 */
package com.dalnotec.scsdk.domain.models.notifications

import java.io.Serializable
import java.util.Date

/**
 * Zero ids, empty strings and a null date or type are the unset defaults; since every field is a
 * var, it may change after construction.
 */
data class CheckInOutNotification(
    var id: Int = 0,
    var workOrderId: Int = 0,
    var userName: String = "",
    var date: Date? = null,
    var tradeName: String = "",
    var providerName: String = "",
    var locationName: String = "",
    var notes: String = "",
    var status: String = "",
    var type: CheckInOutNotificationType? = null,
    var storeId: String = ""
) : Serializable {

    /**
     * TRACKING_NUMBER has no matching field, and the two status keys share the single status
     * field.
     */
    companion object {
        const val TRADE_NAME = "Trade"
        const val PROVIDER_NAME = "ProviderName"
        const val LOCATION_NAME = "LocationShortName"
        const val TRACKING_NUMBER = "TrackingNumber"
        const val USER_NAME = "User"
        const val DATE = "Date"
        const val STATUS_EXTENDED = "WorkorderStatusExtended"
        const val STATUS_PRIMARY = "WorkorderStatusPrimary"
        const val STORE_ID = "StoreId"

        //CheckInOut data
        const val RESCAN_EXISTING_CHECK_IN = "RescanExistingCheckIn"
        const val REPEAT_VISITOR_CHECK_IN = "RepeatVisitorCheckIn"
        const val ALL_TECHNICIANS_CHECKED_OUT = "AllTechniciansCheckedOut"
        const val OTHER_TECHNICIANS_CHECKED_IN = "OtherTechniciansCheckedIn"
        const val OUTSIDE_ACCEPTABLE_TIMEFRAME = "OutsideAcceptableTimeframe"
        const val OUTSIDE_GEOLOCATION_PARAMETERS = "OutsideGeolocationParameters"
        const val OUTSIDE_OPERATIONAL_HOURS = "OutsideOperationalHours"
    }
}
