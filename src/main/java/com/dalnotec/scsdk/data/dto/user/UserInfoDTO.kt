/*
 * Carries a user's id, names, email and level, read by Gson from JSON and passed between Android
 * components as a Parcelable. The Id and FullName keys also accept UserId and Fullname. A Parcel
 * holds values only by position, so writeToParcel and CREATOR must keep the same field order.
 */
package com.dalnotec.scsdk.data.dto.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * <p/>
 * Shows information about the user
 */
data class UserInfoDTO(
        @SerializedName(value = "Id", alternate = ["UserId"])
        val id: Int? = null,

        @SerializedName(value = "FullName", alternate = ["Fullname"])
        val fullName: String? = null,

        @SerializedName("UserName")
        val name: String? = null,

        @SerializedName("Email")
        val email: String? = null,

        @SerializedName("LevelInfo")
        val levelInfo: LevelInfoDTO? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A plain Int cannot carry null, so a 0 or 1 marker comes first: id 42 writes 1 then 42,
        // and null writes only 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(fullName)
        out.writeString(name)
        out.writeString(email)
        if (levelInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The level is written inline into the same Parcel, so reading it back goes through
            // LevelInfoDTO.CREATOR at this position.
            levelInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<UserInfoDTO> {
            override fun createFromParcel(src: Parcel) = UserInfoDTO(
                    id = if (src.readInt() == 0) null else src.readInt(),
                    fullName = src.readString(),
                    name = src.readString(),
                    email = src.readString(),
                    levelInfo = if (src.readInt() == 0) null else LevelInfoDTO.CREATOR.createFromParcel(src)
            )

            override fun newArray(size: Int) = arrayOfNulls<UserInfoDTO?>(size)
        }
    }
}
