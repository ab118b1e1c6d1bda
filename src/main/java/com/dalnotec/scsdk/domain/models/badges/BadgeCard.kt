/*
 * Holds a technician's badge data and converts it to and from an Android Parcel so it can be
 * passed between components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel must read them back in exactly that order, so adding or reordering a
 * field means changing both. Each nullable nested value is preceded by an int flag, 1 when present
 * and 0 when null, and lists also carry a count. Each nested DispatchedWorkOrder writes itself
 * with its own writeToParcel and is read back with its own CREATOR.
 */
package com.dalnotec.scsdk.domain.models.badges

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BadgeCard(
    var technicianId: Int = -1,
    var avatarUrl: String? = "",
    var badgeQrCodeAmazonUrl: String? = "",
    var qrCodeJobsiteUrl: String? = "",
    var qrCodeWorkforceUrl: String? = "",
    var firstName: String = "",
    var lastName: String = "",
    var fullName: String = "",
    var phoneNumber: String = "",
    var storeId: Int = -1,
    var storeName: String? = "",
    var isAccessGranted: Boolean = false,
    var lastAccessGrantedDate: Date? = null,
    var woList: ArrayList<DispatchedWorkOrder>? = null,
    var isTempPass: Boolean = false,
    var workOrder: DispatchedWorkOrder? = null,
    var checkInErrors: List<Map<String , String?>>? = null,
    var status: String = "",
    var isVerified: Boolean = false,
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(technicianId)
            writeString(avatarUrl)
            writeString(badgeQrCodeAmazonUrl)
            writeString(qrCodeJobsiteUrl)
            writeString(qrCodeWorkforceUrl)
            writeString(firstName)
            writeString(lastName)
            writeString(fullName)
            writeString(phoneNumber)
            writeInt(storeId)
            writeString(storeName)
            // Booleans are written as 1 or 0 and read back as true when the value is nonzero.
            writeInt(if (isAccessGranted) 1 else 0)
            // The Date goes through Java serialization, and readSerializable gives back null when
            // null was written, which is why the reader casts to Date?.
            writeSerializable(lastAccessGrantedDate)
            // The list is written as a flag, then a size, then each order's own parcel data. For
            // example, two orders write 1, 2, the first order, then the second order, while a null
            // list writes only 0.
            if (woList == null) writeInt(0) else {
                writeInt(1)
                writeInt(woList!!.size)
                woList!!.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            writeInt(if (isTempPass) 1 else 0)
            if (workOrder == null) writeInt(0) else {
                writeInt(1)
                workOrder!!.writeToParcel(dest, flags)
            }
            // Each map is written as its entry count followed by alternating key and value
            // strings. A list holding only the map {"code" to null} writes 1, 1, 1, "code", null.
            if (checkInErrors == null) writeInt(0) else {
                writeInt(1)
                writeInt(checkInErrors!!.size)
                checkInErrors!!.forEach { map ->
                    writeInt(map.size)
                    map.entries.forEach {
                        writeString(it.key)
                        writeString(it.value)
                    }

                }
            }
            writeString(status)
            writeInt(if(isVerified) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BadgeCard> {
        override fun createFromParcel(source: Parcel): BadgeCard {
            val technicianId = source.readInt()
            val avatarUrl = source.readString()
            val badgeQrCodeAmazonUrl = source.readString()
            val qrCodeJobsiteUrl = source.readString()
            val qrCodeWorkforceUrl = source.readString()
            val firstName = source.readString()
            val lastName = source.readString()
            val fullName = source.readString()
            val phoneNumber = source.readString()
            val storeId = source.readInt()
            val storeName = source.readString()
            val isAccessGranted = source.readInt() != 0
            val lastAccessGrantedDate = source.readSerializable() as Date?
            val hasNotNullWoList = source.readInt() != 0
            var woList: ArrayList<DispatchedWorkOrder>? = null
            if (hasNotNullWoList) {
                woList = arrayListOf()
                // A stored size of 0 makes repeat run zero times, which leaves an empty list and
                // keeps it distinct from the null case.
                repeat(source.readInt()) {
                    woList?.add(DispatchedWorkOrder.CREATOR.createFromParcel(source))
                }
            }
            val isTempPass = source.readInt() != 0
            val hasNotNullWorkOrder = source.readInt() != 0
            var workOrder: DispatchedWorkOrder? = null
            if (hasNotNullWorkOrder) {
                workOrder = DispatchedWorkOrder.CREATOR.createFromParcel(source)
            }
            val hasNotNullErrors = source.readInt() != 0
            var errors: ArrayList<Map<String, String>>? = null
            if(hasNotNullErrors) {
                errors = arrayListOf()
                // The outer count gives the number of maps, and each map then reads its own entry
                // count before its key and value pairs.
                repeat(source.readInt()) {
                    // Entries are stored as read, null keys or values included
                    val mutableMap = mutableMapOf<String?, String?>()
                    repeat(source.readInt()) {
                        mutableMap[source.readString()] = source.readString()
                    }
                    @Suppress("UNCHECKED_CAST")
                    errors.add(mutableMap as Map<String, String>)
                }
            }

            val status = source.readString()
            val isVerified = source.readInt() != 0
            // These strings are read as String? and asserted non-null with !!. This depends on
            // writeToParcel having written them from non-null properties.
            return BadgeCard(
                technicianId,
                avatarUrl,
                badgeQrCodeAmazonUrl,
                qrCodeJobsiteUrl,
                qrCodeWorkforceUrl,
                firstName!!,
                lastName!!,
                fullName!!,
                phoneNumber!!,
                storeId,
                storeName,
                isAccessGranted,
                lastAccessGrantedDate,
                woList,
                isTempPass,
                workOrder,
                errors,
                status!!,
                isVerified
            )
        }

        /**
         * Supplies the typed array that Parcelable.Creator requires for parcelling arrays of
         * BadgeCard.
         */
        override fun newArray(size: Int): Array<BadgeCard?> {
            return arrayOfNulls(size)
        }
    }
}
