/*
 * Holds a technician's badge details and converts them to and from an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in
 * exactly that order, so a field added or moved must change in both places. The work order list is
 * written as a count followed by each order's own parcel form. The nullable error list sits behind
 * a presence flag, then a list size, then a size and key/value strings for each map.
 */
package com.dalnotec.scsdk.domain.models.badges

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Every parameter has a default, so BadgeAccount() builds an empty account, and every field is
 * var.
 */
data class BadgeAccount(
    var technicianId: Int = 0,
    var badgeQrCodeAmazonUrl: String = "",
    var qrCodeJobsiteUrl: String = "",
    var qrCodeWorkforceUrl: String = "",
    var isTempPass: Boolean = false,
    var phoneNumber: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var fullName: String = "",
    var dispatchedWorkOrderList: List<DispatchedWorkOrder> = listOf(),
    var avatarUrl: String = "",
    var storeName: String = "",
    var isAccessGranted: Boolean = false,
    var lastAccessGrantedDate: Date? = null,
    var checkInErrors: List<Map<String, String?>>? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(technicianId)
        parcel.writeString(badgeQrCodeAmazonUrl)
        parcel.writeString(qrCodeJobsiteUrl)
        parcel.writeString(qrCodeWorkforceUrl)
        // Booleans travel as ints, 1 or 0, and are read back as != 0.
        parcel.writeInt(if (isTempPass) 1 else 0)
        parcel.writeString(phoneNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(fullName)
        // The size goes first so the reader knows how many records follow; two orders give 2, then
        // two order records.
        parcel.writeInt(dispatchedWorkOrderList.size)
        dispatchedWorkOrderList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(avatarUrl)
        parcel.writeString(storeName)
        parcel.writeInt(if (isAccessGranted) 1 else 0)
        // The date is stored through Java serialization, which also accepts null.
        parcel.writeSerializable(lastAccessGrantedDate)
        // Flag 0 means null, while flag 1 followed by size 0 means an empty list, so the reader
        // can tell the two apart.
        if (checkInErrors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkInErrors?.size ?: 0)
            checkInErrors?.forEach {
                // Each map is prefixed by its entry count, then key and value strings alternate.
                parcel.writeInt(it.size)
                it.forEach { entry ->
                    parcel.writeString(entry.key)
                    parcel.writeString(entry.value)
                }
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<BadgeAccount> {
        override fun createFromParcel(parcel: Parcel): BadgeAccount {
            val technicianId = parcel.readInt()
            // These strings were written from non-null fields, so the !! holds only when the
            // parcel came from writeToParcel and is read in step with it.
            val badgeQrCodeAmazonUrl = parcel.readString()!!
            val qrCodeJobsiteUrl = parcel.readString()!!
            val qrCodeWorkforceUrl = parcel.readString()!!
            val isTempPass = parcel.readInt() != 0
            val phoneNumber = parcel.readString()!!
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val fullName = parcel.readString()!!
            val dispatchedWorkOrderListCount = parcel.readInt()
            val dispatchedWorkOrderList =
                mutableListOf<DispatchedWorkOrder>()
            for (i in 0 until dispatchedWorkOrderListCount) {
                // Reads one order per counted entry, letting DispatchedWorkOrder.CREATOR consume
                // that order's own fields.
                dispatchedWorkOrderList?.add(DispatchedWorkOrder.CREATOR.createFromParcel(parcel))
            }
            val avatarUrl = parcel.readString()!!
            val storeName = parcel.readString()!!
            val isAccessGranted = parcel.readInt() != 0
            val lastAccessGrantedDate = parcel.readSerializable() as Date?

            var checkInErrors: MutableList<Map<String, String?>>? = null
            val hasErrors = parcel.readInt() != 0
            if (hasErrors) {
                val errorsCount = parcel.readInt()
                checkInErrors = mutableListOf<Map<String, String?>>()
                for (i in 0 until errorsCount) {
                    val subErrorsCount = parcel.readInt()
                    val errorMap = mutableMapOf<String, String?>()
                    for (j in 0 until subErrorsCount) {
                        // The key passes through toString, so a null read would become the text
                        // "null" rather than throwing.
                        val key = parcel.readString().toString()
                        // The value stays nullable, matching the Map<String, String?> element
                        // type.
                        val value = parcel.readString()
                        errorMap[key] = value
                    }
                    checkInErrors.add(errorMap)
                }
            }
            // Arguments are positional and must follow the constructor's parameter order.
            return BadgeAccount(
                technicianId,
                badgeQrCodeAmazonUrl,
                qrCodeJobsiteUrl,
                qrCodeWorkforceUrl,
                isTempPass,
                phoneNumber,
                firstName,
                lastName,
                fullName,
                dispatchedWorkOrderList,
                avatarUrl,
                storeName,
                isAccessGranted,
                lastAccessGrantedDate,
                checkInErrors
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<BadgeAccount?> {
            return arrayOfNulls(size)
        }


    }
}
