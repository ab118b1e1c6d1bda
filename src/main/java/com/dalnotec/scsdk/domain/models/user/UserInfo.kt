/*
 * Holds a user's profile, role flags and access settings, for display in a simple selector and for
 * passing through an Android Parcel. writeToParcel and CREATOR must handle the same fields in the
 * same order.
 */
package com.dalnotec.scsdk.domain.models.user

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.google.gson.Gson

data class UserInfo(
    var id: Int = 0,
    var name: String = "",
    var fullName: String = "",
    var email: String = "",
    var levelName: String = "",
    var subscriberId: Int = 0,
    var features: Features = Features(),
    var applicationAccess: ApplicationAccess = ApplicationAccess(),
    var roles: List<String> = emptyList(),
    var isBadgeRole: Boolean = false,
    var isMLPUser: Boolean = false
) : Parcelable, SimpleItem {

    /**
     * Builds the selector row with the toString display name as title and email as subtitle, and
     * keeps the whole object as the item.
     */
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(
            title = toString(),
            subtitle = email,
            item = this,
        )
    }

    override fun toString(): String {
        // Picks the first non-empty name. With fullName "" and name "jdoe" it shows "jdoe"; with
        // all three empty, id 42 shows "42".
        return when {
            fullName.isNotEmpty() -> fullName
            name.isNotEmpty() -> name
            email.isNotEmpty() -> email
            else -> id.toString()
        }
    }


    override fun describeContents(): Int = 0

    /**
     * This field order is the wire format, and createFromParcel reads the same sequence. Adding or
     * moving a field needs the same change in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(fullName)
        writeString(email)
        writeString(levelName)
        writeInt(subscriberId)
        // features travels as a Gson JSON string and is parsed back with Gson.
        writeString(Gson().toJson(features))
        writeParcelable(applicationAccess, flags)
        writeStringList(roles)
        // Booleans are written as 1 or 0, and reading treats only 1 as true.
        writeInt(if (isBadgeRole) 1 else 0)
        writeInt(if (isMLPUser) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {

            override fun createFromParcel(source: Parcel) = with(source) {
                UserInfo(
                    id = readInt(),
                    name = readString()!!,
                    fullName = readString()!!,
                    email = readString()!!,
                    levelName = readString()!!,
                    subscriberId = readInt(),
                    features = Gson().fromJson(readString(), Features::class.java),
                    applicationAccess = readParcelable(ApplicationAccess::class.java.classLoader)!!,
                    roles = createStringArrayList()!!,
                    isBadgeRole = readInt() == 1,
                    isMLPUser = readInt() == 1
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UserInfo>(size)
        }
    }
}
