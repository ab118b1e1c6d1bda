/*
 * Lists caller work order types, each pairing an English label with a localized string resource,
 * parcelled by constant name; getTranslationByValue turns a stored label into display text.
 */
package com.dalnotec.presentation.ui.caller

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import com.dalnotec.localization.R

enum class CallerWoType(
    val label: String,
    @StringRes val labelId: Int,
) : Parcelable {

    AUTO_GENERATED("Auto-generated work order", R.string.caller_wo__auto_generated);

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written; createFromParcel reads it back through valueOf, which
        // throws if that name no longer exists.
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallerWoType> = object : Parcelable.Creator<CallerWoType> {
            override fun createFromParcel(source: Parcel): CallerWoType {
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<CallerWoType?> {
                return arrayOfNulls(size)
            }
        }

        fun getTranslationByValue(value: String, context: Context) : String {
            // The label match ignores case, and values that match no label are returned unchanged.
            return values().firstOrNull { it.label.equals(value, true) }
                ?.let { context.getString(it.labelId) }
                ?: run { value }
        }
    }
}
