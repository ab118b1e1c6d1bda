package com.dalnotec.scsdk.domain.models.validationrules

import android.os.Parcel
import android.os.Parcelable

/**
 * Four validation modes, passed through a Parcel as the constant's name and turned back into the
 * constant with valueOf.
 */
enum class ValidationType : Parcelable {
    NO_VALIDATION, FORCED_VALIDATION, REQUIRED_VALIDATION, NOT_SELECTED;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ValidationType> {

            override fun createFromParcel(source: Parcel): ValidationType {
                // Throws if the string is null or names no constant of this enum.
                return ValidationType.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<ValidationType>(size)
        }
    }
}
