/*
 * Holds one work activity record parsed by Gson, with a nested user, and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a matched pair. Each
 * Parcel value has no name, so the reader must take values in exactly the order the writer put
 * them down. Nullable ints and the nested user are each preceded by a 1/0 presence flag. Booleans
 * are stored as ints. The nested WorkActivityUser follows the same scheme, and its bytes sit
 * inline in the parent's stream.
 */
package com.dalnotec.scsdk.data.dto.workorder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class WorkActivityRemote(
    @SerializedName("Id") val id: Int? = 0,
    @SerializedName("WorkOrderId") val workOrderId: Int? = 0,
    @SerializedName("UserId") val userId: String? = null,
    @SerializedName("User") val user: WorkActivityUser? = null,
    @SerializedName("TimeIn") val timeIn: Date? = null,
    @SerializedName("TimeOut") val timeOut: Date? = null,
    @SerializedName("IsTimeEdited") val isTimeEdited: Boolean = false,


    @SerializedName("ResolutionCode") val resolutionCode: String? = null,

    @SerializedName("CallerId") val callerId: String? = null,
    @SerializedName("HasCheckInInfo") val isCheckInInfo: Boolean = false,
    @SerializedName("WorkType") val workType: String? = null,
    @SerializedName("HasCheckListResponse") val hasCheckListResponse: Boolean = false
) : Parcelable {


    /**
     * The write order here must match the constructor argument order in createFromParcel, or every
     * later read is shifted. For example, an id of 7 writes 1 then 7, while a null id writes only
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (workOrderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workOrderId)
        }
        dest.writeString(userId)
        // The user's fields are written inline right after its flag, so WorkActivityUser's writer
        // and reader must stay in step with this sequence too.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        // The dates go through Java serialization and may be null, and the reader casts them back
        // to Date?.
        dest.writeSerializable(timeIn)
        dest.writeSerializable(timeOut)
        // Booleans are stored as 1 or 0, and on read any non-zero value becomes true.
        dest.writeInt(if (isTimeEdited) 1 else 0)
        dest.writeString(resolutionCode)
        dest.writeString(callerId)
        dest.writeInt(if (isCheckInInfo) 1 else 0)
        dest.writeString(workType)
        dest.writeInt(if (hasCheckListResponse) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WorkActivityRemote> = object : Parcelable.Creator<WorkActivityRemote> {
            override fun createFromParcel(source: Parcel): WorkActivityRemote {

                // The arguments are positional and are consumed in writer order. Each flag read
                // decides whether the next int belongs to this field, so a 0 flag leaves the
                // following value for the next field.
                return WorkActivityRemote(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else WorkActivityUser.CREATOR.createFromParcel(source),
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<WorkActivityRemote>(size)
        }
    }

    /**
     * This is the user summary carried inside an activity. Its id uses the same presence-flag
     * encoding as the parent's ints.
     */
    data class WorkActivityUser(
        @SerializedName("Id") val id: Int? = 0,
        @SerializedName("UserName") val userName: String? = null,
        @SerializedName("FullName") val fullName: String? = null,
        @SerializedName("Email") val email: String? = null
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            dest.writeString(userName)
            dest.writeString(fullName)
            dest.writeString(email)
        }

        override fun describeContents() = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<WorkActivityUser> = object : Parcelable.Creator<WorkActivityUser> {
                override fun createFromParcel(source: Parcel): WorkActivityUser {
                    return WorkActivityUser(
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<WorkActivityUser>(size)
            }
        }
    }
}
