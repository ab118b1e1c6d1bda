/*
 * Represents a work-order status as a primary part and an optional extended part, and renders it
 * as text or as an icon for a simple selector list. The two public getFullStatus overloads
 * translate both parts through the status enums, using either a Context or a ResourceProvider.
 * Both share one private formatter. map and isFilterSatisfies display and filter on that
 * translated text, while toString and name use the raw values. isChecked holds selection state and
 * is parcelled after the two strings.
 */
package com.dalnotec.scsdk.domain.models.status

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.brandbook.R
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.SCSDK

data class WoStatus(
    var primary: String = "",
    var extended: String = "",
    var isChecked: Boolean = false
) : Parcelable, SimpleItem {

    /**
     * name is the untranslated form from toString, so primary "A" with extended "B" gives "A [B]",
     * not the translated label.
     */
    val name: String get() = toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primary)
        parcel.writeString(extended)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(getFullStatus(context), item = this)
    }

    fun getFullStatus(context: Context): String {
        return getFullStatus(
            translatedPrimary = WoStatusPrimaryTypes.getTranslationByStatus(primary, context),
            translatedExtended = WoStatusExtendedTypes.getTranslationByStatus(extended, context)
        )
    }

    fun getFullStatus(resourceProvider: ResourceProvider): String {
        return getFullStatus(
            translatedPrimary = WoStatusPrimaryTypes.getTranslationByStatus(primary, resourceProvider),
            translatedExtended = WoStatusExtendedTypes.getTranslationByStatus(extended, resourceProvider)
        )
    }

    /**
     * The empty checks use the raw fields, not the translated ones. An empty primary yields
     * "[translated extended]", and a pending-confirmation extended is shown alone, dropping the
     * primary.
     */
    private fun getFullStatus(translatedPrimary: String, translatedExtended: String): String {
        return when {
            extended.isEmpty() -> translatedPrimary
            primary.isEmpty() -> "[$translatedExtended]"
            // This is a case-insensitive comparison, like the matching in getDrawableRes and the
            // translation lookup.
            extended.equals(WoStatusExtendedTypes.PENDING_CONFIRMATION.status, true) -> translatedExtended
            else -> "$translatedPrimary [$translatedExtended]"
        }
    }

    /**
     * A null or empty filter matches every item. Otherwise the filter is matched
     * case-insensitively against the translated full status, using the SDK's shared context.
     */
    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        if (constraint.isNullOrEmpty()) return true
        val context = SCSDK.getContext()
        return getFullStatus(context).contains(constraint, true)
    }

    override fun toString(): String {
        return when {
            extended.isEmpty() -> primary
            primary.isEmpty() -> "[$extended]"
            // Unlike the translated formatter, this comparison is case-sensitive. An all-uppercase
            // "PENDING CONFIRMATION" falls through to the else branch.
            extended == WoStatusExtendedTypes.PENDING_CONFIRMATION.status -> extended
            else -> "$primary [$extended]"
        }
    }

    /**
     * primary is matched case-insensitively, and only a completed primary consults extended. An
     * unknown or empty primary falls back to the open icon.
     */
    fun getDrawableRes(): Int {
        return when {
            primary.equals(WoStatusPrimaryTypes.OPEN.status, true) -> {
                R.drawable.ic_status_open
            }
            primary.equals(WoStatusPrimaryTypes.COMPLETED.status, true) -> {
                if (WoStatusExtendedTypes.PENDING_CONFIRMATION.status.equals(extended, true)) {
                    R.drawable.ic_status_pending_confirmation
                } else {
                    R.drawable.ic_status_completed
                }
            }
            primary.equals(WoStatusPrimaryTypes.IN_PROGRESS.status, true) -> {
                R.drawable.ic_status_inprogress
            }
            primary.equals(WoStatusPrimaryTypes.INVOICED.status, true) -> {
                R.drawable.ic_status_invoiced
            }
            else -> {
                R.drawable.ic_status_open
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WoStatus> {
        override fun createFromParcel(parcel: Parcel): WoStatus {
            return WoStatus(
                parcel.readString()!!,
                parcel.readString()!!
            ).apply {
                isChecked = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<WoStatus?> {
            return arrayOfNulls(size)
        }
    }
}
