/*
 * Describes a work activity that Gson fills from the JSON keys named in the annotations, and that
 * can pass between Android components as a Parcelable. writeToParcel and the parcel constructor
 * must handle the fields in the same order, because a Parcel is read back by position. The CREATOR
 * companion sends all unparcelling through that constructor. getDrawableRes picks a status icon
 * from the resolution code.
 */
package com.dalnotec.scsdk.data.dto.workorder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.R
import com.dalnotec.scsdk.application.tools.extension.KParcelable
import com.dalnotec.scsdk.application.tools.extension.readDate
import com.dalnotec.scsdk.application.tools.extension.writeDate
import com.dalnotec.scsdk.data.dto.user.UserInfoDTO
import java.util.Date

class WorkActivityDTO() : KParcelable {

    @SerializedName("Id") var id: Int? = 0
    @SerializedName("WorkOrderId") var workOrderId: Int? = 0
    @SerializedName("TimeIn") var timeIn: Date? = null
    @SerializedName("TimeOut") var timeOut: Date? = null
    @SerializedName("User") var user: UserInfoDTO? = null
    @SerializedName("ResolutionCode") var resolutionCode: String? = null
    @SerializedName("WorkType") var workType: String? = null
    @SerializedName("HasCheckListResponse") var hasCheckListResponse: Boolean = false

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; readValue with as? gives
     * null for ids that were written as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        workOrderId = parcel.readValue(Int::class.java.classLoader) as? Int
        timeIn = parcel.readDate()
        timeOut = parcel.readDate()
        user = parcel.readParcelable(UserInfoDTO::class.java.classLoader)
        resolutionCode = parcel.readString()
        workType = parcel.readString()
        // The boolean travels as an int, 1 for true and 0 for false, so any non-zero value reads
        // back as true.
        hasCheckListResponse = parcel.readInt() != 0
    }

    fun getDrawableRes(): Int {
        // The match ignores case, so "pending confirmation" also gets the pending icon; a null
        // code or any other text falls through to the in-progress icon.
        return if (resolutionCode.equals("Pending Confirmation", true)) R.drawable.ic_status_pending_confirmation
        else R.drawable.ic_status_inprogress
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(workOrderId)
        parcel.writeDate(timeIn)
        parcel.writeDate(timeOut)
        parcel.writeParcelable(user, flags)
        parcel.writeString(resolutionCode)
        parcel.writeString(workType)
        parcel.writeInt(if (hasCheckListResponse) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkActivityDTO> {
        override fun createFromParcel(parcel: Parcel): WorkActivityDTO {
            return WorkActivityDTO(parcel)
        }

        override fun newArray(size: Int): Array<WorkActivityDTO?> {
            return arrayOfNulls(size)
        }
    }

}
