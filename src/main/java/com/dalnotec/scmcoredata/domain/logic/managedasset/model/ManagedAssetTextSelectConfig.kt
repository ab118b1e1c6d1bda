/*
 * Holds the settings for a managed-asset text-selection screen, and lets Android pass them between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. Each list is written as its size followed by its elements, and the
 * boolean is written as 1 or 0.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig

class ManagedAssetTextSelectConfig(
    override val requestCode: Int,
    val workOrderId: Int = 0,
    val tradeId: Int = 0,
    val subscriberId: Int = 0,
    val assetTypeId: Int = 0,
    val storeId: Int = 0,
    val tradeName: String = "",
    val preSelected: String = "",
    val items: List<TextSelect> = emptyList(),
    val customElements: List<TextSelect> = emptyList(),
    val shouldUseSubscriberId: Boolean = false
) : TextSelectConfig {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagedAssetTextSelectConfig> {
            // Reads fields in exactly the order writeToParcel writes them, so any change on one
            // side must be mirrored on the other, or every later field is misread.
            override fun createFromParcel(parcel: Parcel) = ManagedAssetTextSelectConfig(
                parcel.readInt(),//requestCode
                parcel.readInt(),//workOrderId
                parcel.readInt(),//tradeId
                parcel.readInt(),//subscriberId
                parcel.readInt(),//assetTypeId
                parcel.readInt(),//storeId
                parcel.readString()!!,//tradeName
                parcel.readString()!!,//preSelected
                List(parcel.readInt()) {//items
                    // List(n) runs this lambda n times, one TextSelect per element; a stored count
                    // of 2 reads two parcelables before the customElements count.
                    parcel.readParcelable<TextSelect>(ManagedAssetTextSelectConfig::class.java.classLoader)!!
                },
                List(parcel.readInt()) {//customElements
                    parcel.readParcelable<TextSelect>(ManagedAssetTextSelectConfig::class.java.classLoader)!!
                },
                parcel.readInt() != 0 //shouldUseSubscriberId
            )

            override fun newArray(size: Int): Array<ManagedAssetTextSelectConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestCode)
        parcel.writeInt(workOrderId)
        parcel.writeInt(tradeId)
        parcel.writeInt(subscriberId)
        parcel.writeInt(assetTypeId)
        parcel.writeInt(storeId)
        parcel.writeString(tradeName)
        parcel.writeString(preSelected)
        // The size goes ahead of the elements so the reader knows how many to read back.
        parcel.writeInt(items.size)
        items.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(customElements.size)
        customElements.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(if (shouldUseSubscriberId) 1 else 0)
    }

}
