/*
 * Gson model of a badge account: QR code and avatar URLs, name, phone, store, check-in errors and
 * dispatched work orders. Most fields start null, but technicianId starts at 0 and both flags
 * start at false, and they keep those values when their keys are absent.
 */
package com.dalnotec.scsdk.data.dto.badges

import com.google.gson.annotations.SerializedName
import java.util.Date

public class BadgeAccountDTO {
    @SerializedName("BadgeQrCodeAmazonUrl")
    public var badgeQrCodeAmazonUrl: String? = null

    @SerializedName("QrCodeJobsiteUrl")
    public var qrCodeJobsiteUrl: String? = null

    @SerializedName("QrCodeWorkforceUrl")
    public var qrCodeWorkforceUrl: String? = null

    @SerializedName("AvatarUrl")
    public var avatarUrl: String? = null

    @SerializedName("FirstName")
    public var firstName: String? = null

    @SerializedName("LastName")
    public var lastName: String? = null

    @SerializedName("PhoneNumber")
    public var phoneNumber: String? = null

    @SerializedName("TechnicianId")
    public var technicianId: Int? = 0

    @SerializedName("StoreName")
    public var storeName: String? = null

    /**
     * Each error is a map of string keys to string values, taken from the JSON as given.
     */
    @SerializedName("CheckInErrors")
    public var checkInErrors: List<Map<String, String>>? = null

    /**
     * These entries use the same DispatchedWorkOrderDTO type as the badge validation response.
     */
    @SerializedName("DispatchedWorkOrders")
    public var dispatchedWorkOrderList: List<DispatchedWorkOrderDTO>? = null

    @SerializedName("IsTempPass")
    public var isTempPass: Boolean? = false

    @SerializedName("LastAccessGrantedDate")
    public var lastAccessGrantedDate: Date? = null

    @SerializedName("IsAccessGranted")
    public var isAccessGranted: Boolean? = false
}
