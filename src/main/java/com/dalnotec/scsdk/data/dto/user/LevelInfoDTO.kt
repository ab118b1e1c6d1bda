/*
 * Wraps a level name that Gson reads from the LevelName key and lets it travel through Android
 * Parcels, where UserInfoDTO nests it.
 */
package com.dalnotec.scsdk.data.dto.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * <p/>
 * Shows information about the level
 */
data class LevelInfoDTO(
        @SerializedName("LevelName")
        val name: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is the only value written, so createFromParcel must read exactly one string at
        // that position.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<LevelInfoDTO> {
            override fun createFromParcel(src: Parcel) = LevelInfoDTO(
                    name = src.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<LevelInfoDTO?>(size)
        }
    }
}
