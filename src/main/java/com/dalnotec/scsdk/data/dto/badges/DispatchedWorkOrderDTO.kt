/*
 * Gson model of one dispatched work order, used in the BadgeAccountDTO and
 * BadgeValidateResponseDTO lists. It carries expiry, access-grant and creation dates, along with
 * provider, trade, location, status and check-in errors. Int ids default to 0 and everything else
 * to null.
 */
package com.dalnotec.scsdk.data.dto.badges

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.TradeDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.status.WoStatusDTO
import com.dalnotec.scsdk.data.dto.store.StoreDTO
import java.util.Date

public class DispatchedWorkOrderDTO {
    @SerializedName("WorkOrderId")
    public var workOrderId: Int? = 0

    /**
     * Expiry, access-grant and creation each come under three keys (plain, Utc and Location), and
     * each is parsed on its own, so any of them may be null.
     */
    @SerializedName("ExpiresOnDate")
    public var expiresOnDate: Date? = null

    @SerializedName("ExpiresOnDateUtc")
    public var expiresOnDateUtc: Date? = null

    @SerializedName("ExpiresOnDateLocation")
    public var expiresOnDateLocation: Date? = null

    @SerializedName("AccessGranedDate")
    public var accessGranedDate: Date? = null

    @SerializedName("AccessGranedDateUtc")
    public var accessGranedDateUtc: Date? = null

    @SerializedName("AccessGranedDateLocation")
    public var accessGranedDateLocation: Date? = null

    @SerializedName("CreatedDate")
    public var createdDate: Date? = null

    @SerializedName("CreatedDateUtc")
    public var createdDateUtc: Date? = null

    @SerializedName("CreatedDateLocation")
    public var createdDateLocation: Date? = null

    /**
     * Scheduling has only this Utc key and the plain ScheduledDate below.
     */
    @SerializedName("ScheduleDateUtc")
    public var scheduleDateUtc: Date? = null

    @SerializedName("ScheduledDate")
    public var scheduledDate: Date? = null

    @SerializedName("ScProviderId")
    public var scProviderId: Int? = 0

    @SerializedName("CheckInErrors")
    public var checkInErrors: List<Map<String, String>>? = null

    @SerializedName("Provider")
    public var provider: ProviderDTO? = null

    @SerializedName("Trade")
    public var trade: TradeDTO? = null

    /**
     * The JSON key Location fills the store property.
     */
    @SerializedName("Location")
    public var store: StoreDTO? = null

    @SerializedName("WorkOrderStatus")
    public var workOrderStatus: WoStatusDTO? = null

    @SerializedName("Id")
    public var id: Int? = 0
}
