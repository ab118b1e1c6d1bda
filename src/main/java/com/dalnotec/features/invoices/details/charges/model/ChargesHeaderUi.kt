/*
 * Parcelable header row that groups child charge rows and adds an optional subtotal, currency, GL
 * fields, spent time and an expanded flag. Its parcel layout is the scalar fields, then a child
 * count, then each child, then the trailing fields. CREATOR reads them back in exactly that order,
 * so any new field must go at the same position in both.
 */
package com.dalnotec.features.invoices.details.charges.model

import android.os.Parcel
import android.os.Parcelable

data class ChargesHeaderUi(
    override val isMismatched: Boolean,
    override val uiId: String,
    override val amount: Float,
    val title: String,
    val subTotalAmount: String? = null,
    val subTotalsCurrency: String? = null,
    val glCode: String? = null,
    val glCodeLabel: String? = null,
    val childrenDataUi: List<ChargeDataUi>,
    val totalSpentTime: String? = null,
    val isExpanded: Boolean = false
) : ChargeDataUi {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isMismatched) 1 else 0)
        out.writeString(uiId)
        out.writeFloat(amount)
        out.writeString(title)
        out.writeString(subTotalAmount)
        out.writeString(subTotalsCurrency)
        out.writeString(glCode)
        out.writeString(glCodeLabel)
        // The count is written first so the reader knows how many children follow; for example, 3
        // children give the int 3 and then three parcelables.
        out.writeInt(childrenDataUi.size)
        for (item in childrenDataUi)
            // writeParcelable also records each child's class, so mixed children, whether single
            // items or nested headers, come back as their own types.
            out.writeParcelable(item, flags)
        out.writeString(totalSpentTime)
        out.writeInt(if (isExpanded) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChargesHeaderUi> {
            override fun createFromParcel(parcel: Parcel): ChargesHeaderUi =
                ChargesHeaderUi(
                    isMismatched = parcel.readInt() != 0,
                    uiId = parcel.readString()!!,
                    amount = parcel.readFloat(),
                    title = parcel.readString()!!,
                    subTotalAmount = parcel.readString(),
                    subTotalsCurrency = parcel.readString(),
                    glCode = parcel.readString(),
                    glCodeLabel = parcel.readString(),
                    childrenDataUi = mutableListOf<ChargeDataUi>().also { list ->
                        for (i in 0 until parcel.readInt())
                            // The class loader lets readParcelable resolve each child's class. The
                            // range reads the count once before the loop starts, and !! throws if
                            // a child comes back null.
                            list.add(parcel.readParcelable(ChargesHeaderUi::class.java.classLoader)!!)
                    },
                    totalSpentTime = parcel.readString(),
                    isExpanded = parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<ChargesHeaderUi>(size)
        }
    }
}
