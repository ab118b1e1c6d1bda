/*
 * Carries a dispatched work order across Android Parcels by writing its fields in a fixed order in
 * writeToParcel and reading them back in that same order in CREATOR.createFromParcel. Nullable
 * nested objects are written with a 0/1 presence flag first, and the nested object follows only
 * when the flag is 1. The two methods must change together, because a Parcel is read by position
 * and any mismatch shifts every later field.
 */
package com.dalnotec.scsdk.domain.models.badges

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.store.Store
import java.util.Date

data class DispatchedWorkOrder(
    var id: Int = 0,
    var workOrderId: Int = 0,
    var scProviderId: Int = 0,
    var tradeId: Int = 0,
    var tradeName: String = "",
    var scheduledDate: Date? = null,
    var createdDate: Date? = null,
    var expiresOnDate: Date? = null,
    var accessGranedDate: Date? = null,
    var store: Store? = null,
    var provider: Provider? = null,
    var status: WoStatus? = null,
    var checkInErrors: List<Map<String, String>>? = null,
    var isVerified: Boolean = false
) : Parcelable {

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(workOrderId)
        parcel.writeInt(scProviderId)
        parcel.writeInt(tradeId)
        parcel.writeString(tradeName)
        // Nullable dates go through writeSerializable, which also handles null; createFromParcel
        // casts each one back with as Date?.
        parcel.writeSerializable(scheduledDate)
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(expiresOnDate)
        parcel.writeSerializable(accessGranedDate)

        // Writing 0 means null and nothing follows; writing 1 means the store writes its own
        // fields next. createFromParcel reads this flag before it calls Store.CREATOR.
        with(store) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }

        with(provider) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }

        with(status) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }

        // Layout example: two maps holding 1 and 2 entries are written as 1, 2, 1, k, v, 2, k, v,
        // k, v. These are the presence flag, the list size, and then each map's size followed by
        // its key/value strings.
        with(checkInErrors) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                for (pm in this) {
                    parcel.writeInt(pm.size)
                    for (entry in pm.entries) {
                        parcel.writeString(entry.key)
                        parcel.writeString(entry.value)
                    }
                }
            }
        }

        // The Boolean is stored as an int, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isVerified) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DispatchedWorkOrder> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DispatchedWorkOrder {
            // The named arguments are evaluated in source order, so each read lines up with the
            // matching write in writeToParcel.
            return DispatchedWorkOrder(
                id = parcel.readInt(),
                workOrderId = parcel.readInt(),
                scProviderId = parcel.readInt(),
                tradeId = parcel.readInt(),
                tradeName = parcel.readString()!!,
                scheduledDate = parcel.readSerializable() as Date?,
                createdDate = parcel.readSerializable() as Date?,
                expiresOnDate = parcel.readSerializable() as Date?,
                accessGranedDate = parcel.readSerializable() as Date?,
                store = if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
                provider = if (parcel.readInt() == 0) null else parcelableCreator<Provider>().createFromParcel(parcel),
                status = if (parcel.readInt() == 0) null else WoStatus.CREATOR.createFromParcel(parcel),
                checkInErrors = if (parcel.readInt() == 0) null else {
                    // The capacities are taken from the written sizes, so each list and map is
                    // presized to hold exactly what was written.
                    val errorDataListSize = parcel.readInt()
                    val errorsDataList = ArrayList<Map<String, String>>(errorDataListSize)
                    for (i in 0 until errorDataListSize) {
                        val errorItemSize = parcel.readInt()
                        // Entries are stored as read, nulls included
                        errorsDataList.add(LinkedHashMap<String?, String?>(errorItemSize).apply {
                            for (j in 0 until errorItemSize) {
                                this[parcel.readString()] = parcel.readString()
                            }
                        } as Map<String, String>)
                    }
                    errorsDataList
                },
                isVerified = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<DispatchedWorkOrder?> {
            return arrayOfNulls(size)
        }
    }
}
