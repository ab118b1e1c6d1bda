/*
 * Models an asset record that can be matched against a free-text search and passed between Android
 * components as a Parcel. writeToParcel and Creator.createFromParcel work as a pair. The writer
 * emits fields in a fixed order, putting an int flag (0 for null, 1 for present) ahead of each
 * nullable number, Boolean, enum and the nested warranty. The reader consumes exactly that
 * sequence. Adding, removing or reordering a field means changing both methods the same way;
 * otherwise every later value is read from the wrong position.
 */
package com.dalnotec.scsdk.domain.models.asset

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.IFilterable
import java.util.Date

data class Asset(
    var id: Int = 0,
    var tag: String = "",
    var assetTag: String = "",
    val manufacturer: String = "",
    var modelNo: String = "",
    var serialNo: String = "",
    var brandId: Int = 0,
    var area: String = "",
    var locationId: Int = 0,
    var storeId: String = "",
    val codeName: String = "",
    var trade: String = "",
    val tradeId: Int = 0,
    var type: String = "",
    val assetTypeId: Int? = null,
    val isActive: Boolean = true,
    var installDate: Date? = null,
    var purchaseDate: Date? = null,
    var warranty: AssetWarranty? = null,
    var usesRefrigerant: Int = -1,
    var isLeased: Boolean = false,
    var lifeExpectancy: Int = 0,
    var originalValue: Float = 0f,
    var leaseDate: Date? = null,
    var leasePeriod: Int = 0,
    var condition: Int = 0,
    var energyEfficiency: String = "",
    var capacity: String = "",
    val hasTagged: Boolean = false,
    val validationRequired: Boolean? = null,
    val isValidationAssetEnabled: Boolean = false,
    val validated: Boolean? = null,
    val validationStatus: AssetTagValidationStatus? = null,
    var validationStatusValue: Int? = -1,
    val brandName: String? = null,
    val workOrderArea: String? = null,
    val description: String? = null,
    val additionalTradesNames: List<String> = listOf(),
    val assetTypeGroupId: Int? = null,
    val spend: Float? = null
) : IFilterable, Parcelable {

    /**
     * A null or empty constraint returns true, so an empty search keeps every asset. Otherwise a
     * case-insensitive substring hit in any one of the nine listed strings is enough; for example
     * "comp" matches a type of "Compressor". Fields such as storeId, brandName and description are
     * never searched.
     */
    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        return constraint.isNullOrEmpty()
                || tag.contains(constraint, ignoreCase = true)
                || assetTag.contains(constraint, ignoreCase = true)
                || codeName.contains(constraint, ignoreCase = true)
                || manufacturer.contains(constraint, ignoreCase = true)
                || type.contains(constraint, ignoreCase = true)
                || trade.contains(constraint, ignoreCase = true)
                || modelNo.contains(constraint, ignoreCase = true)
                || serialNo.contains(constraint, ignoreCase = true)
                || area.contains(constraint, ignoreCase = true)
    }

    /**
     * Zero marks that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(tag)
        parcel.writeString(assetTag)
        parcel.writeString(manufacturer)
        parcel.writeString(modelNo)
        parcel.writeString(serialNo)
        parcel.writeInt(brandId)
        parcel.writeString(area)
        parcel.writeInt(locationId)
        parcel.writeString(storeId)
        parcel.writeString(codeName)
        parcel.writeString(trade)
        parcel.writeInt(tradeId)
        parcel.writeString(type)

        // Nullable ints take two slots when present and one when null. The reader tests the flag
        // first and only then reads the value.
        if (assetTypeId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(assetTypeId)
        }

        parcel.writeInt(if (isActive) 1 else 0)
        // writeSerializable accepts a null Date directly, so dates need no presence flag; the
        // reader casts the result back to Date?.
        parcel.writeSerializable(installDate)
        parcel.writeSerializable(purchaseDate)

        if (warranty == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The nested warranty writes its own fields inline. The reader rebuilds it with
            // AssetWarranty.CREATOR from the same position, so both sides must stay in step.
            warranty!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(usesRefrigerant)
        parcel.writeInt(if (isLeased) 1 else 0)
        parcel.writeInt(lifeExpectancy)
        parcel.writeFloat(originalValue)
        parcel.writeSerializable(leaseDate)
        parcel.writeInt(leasePeriod)
        parcel.writeInt(condition)
        parcel.writeString(energyEfficiency)
        parcel.writeString(capacity)
        parcel.writeInt(if (hasTagged) 1 else 0)

        // A nullable Boolean becomes the flag plus 1 or 0. For example, false writes 1 then 0,
        // true writes 1 then 1, and null writes only 0.
        if (validationRequired == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (validationRequired) 1 else 0)
        }

        parcel.writeInt(if (isValidationAssetEnabled) 1 else 0)
        if (validated == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (validated) 1 else 0)
        }

        if (validationStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum travels by constant name and is restored with valueOf. A name with no
            // matching constant makes reading throw IllegalArgumentException.
            parcel.writeString(validationStatus.name)
        }

        if (validationStatusValue == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // validationStatusValue is a var property, so Kotlin cannot smart-cast it after the
            // null check, hence the !!.
            parcel.writeInt(validationStatusValue!!)
        }

        // These nullable strings are written without flags because writeString takes null. The
        // reader keeps them nullable, unlike the earlier strings, which it reads with !! and which
        // throw if null arrives.
        parcel.writeString(brandName)
        parcel.writeString(workOrderArea)
        parcel.writeString(description)
        // Paired with createStringArrayList on the reading side, which rebuilds the list in the
        // same order.
        parcel.writeStringList(additionalTradesNames)

        if (assetTypeGroupId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(assetTypeGroupId)
        }

        if (spend == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(spend)
        }
    }

    class Creator : Parcelable.Creator<Asset> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, not in
         * constructor order. The order of arguments here is therefore the read order and must
         * match writeToParcel line for line.
         */
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(
                id = parcel.readInt(),
                tag = parcel.readString()!!,
                assetTag = parcel.readString()!!,
                manufacturer = parcel.readString()!!,
                modelNo = parcel.readString()!!,
                serialNo = parcel.readString()!!,
                brandId = parcel.readInt(),
                area = parcel.readString()!!,
                locationId = parcel.readInt(),
                storeId = parcel.readString()!!,
                codeName = parcel.readString()!!,
                trade = parcel.readString()!!,
                tradeId = parcel.readInt(),
                type = parcel.readString()!!,
                assetTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                isActive = parcel.readInt() != 0,
                installDate = parcel.readSerializable() as Date?,
                purchaseDate = parcel.readSerializable() as Date?,
                warranty = if (parcel.readInt() == 0) null
                else AssetWarranty.CREATOR.createFromParcel(parcel),
                usesRefrigerant = parcel.readInt(),
                isLeased = parcel.readInt() != 0,
                lifeExpectancy = parcel.readInt(),
                originalValue = parcel.readFloat(),
                leaseDate = parcel.readSerializable() as Date?,
                leasePeriod = parcel.readInt(),
                condition = parcel.readInt(),
                energyEfficiency = parcel.readString()!!,
                capacity = parcel.readString()!!,
                hasTagged = parcel.readInt() != 0,
                validationRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isValidationAssetEnabled = parcel.readInt() != 0,
                validated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                validationStatus =
                if (parcel.readInt() == 0) null
                else AssetTagValidationStatus.valueOf(parcel.readString()!!),
                validationStatusValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                brandName = parcel.readString(),
                workOrderArea = parcel.readString(),
                description = parcel.readString(),
                additionalTradesNames = parcel.createStringArrayList()!!,
                assetTypeGroupId = if (parcel.readInt() == 0) null else parcel.readInt(),
                spend = if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the platform to fill.
         */
        override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Asset> = Creator()
    }
}
