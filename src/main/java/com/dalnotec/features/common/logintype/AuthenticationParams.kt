/*
 * Carries an authentication code and login type through a Parcel, writing both as strings and
 * reading them back in the same order.
 */
package com.dalnotec.features.common.logintype

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationParams(
    val authenticationCode: String,
    val loginType: LoginUserType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authenticationCode)
        // The enum travels as its constant name, so the reader must map it back with valueOf.
        parcel.writeString(loginType.name)
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationParams> {
        override fun createFromParcel(parcel: Parcel): AuthenticationParams {
            return AuthenticationParams(
                parcel.readString()!!,
                LoginUserType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<AuthenticationParams?> {
            return arrayOfNulls(size)
        }
    }
}
