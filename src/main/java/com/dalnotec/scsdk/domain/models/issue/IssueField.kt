/*
 * Holds a field description (text settings, limits, options, an optional nested size field and
 * per-option decisions) and writes it to and reads it back from an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must agree exactly on order. Strings come first, then the enums by
 * name, a presence flag before the nested field, the options list, two boolean ints, a
 * count-prefixed decision list and two trailing strings. Equality and hashing look only at id, so
 * two instances with the same id but different content compare equal.
 */
package com.dalnotec.scsdk.domain.models.issue

import android.os.Parcel
import android.os.Parcelable

data class IssueField(
    var id: String = "",
    var areaName: String = "",
    var problemType: String = "",
    var problem: String = "",
    var item: String = "",
    var forr: String = "",
    var header: String = "",
    var errorText: String = "",
    var exclude: String = "",
    var min: String = "",
    var max: String = "",
    var step: String = "",
    var helptip: String = "",
    var value: String = "",
    var type: FieldTypeEnum = FieldTypeEnum.TEXTBOX,
    var allow: AllowEnum = AllowEnum.ALL,
    var size: IssueField? = null,
    var options: List<String> = listOf(),
    var isRequired: Boolean = false,
    var isDisableFilter: Boolean = false,
    var decisionList: List<Decision> = listOf(),
    var mediaUrl: String = "",
    var errorMessage: String = ""
) : Parcelable {

    /**
     * Only id decides equality; the javaClass check returns false for null or any other type
     * before the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IssueField

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes id alone to stay consistent with equals; because id is a var, changing it while the
     * object is in a HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int = 0

    /**
     * Parceling stores the constant name, not value, so renaming a constant makes valueOf throw
     * when reading a parcel written under the old name.
     */
    enum class FieldTypeEnum(val value: Int) {
        TEXTBOX(0),
        SELECT(1),
        SIZE(2),
        LABEL(3),
        STOP(4);

    }

    enum class AllowEnum(val value: Int) {
        NUMBERS(0),
        DECIMALS(1),
        ALL(2);

    }

    /**
     * Decision has its own Parcelable layout of six strings; IssueField embeds it by calling
     * writeToParcel and createFromParcel directly, with no class tag.
     */
    data class Decision(
        var optionValue: String = "",
        var nextQuestion: String = "",
        var tradeOverride: String = "",
        var categoryOverride: String = "",
        var priorityOverride: String = "",
        var nteOverride: String = ""
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(optionValue)
            parcel.writeString(nextQuestion)
            parcel.writeString(tradeOverride)
            parcel.writeString(categoryOverride)
            parcel.writeString(priorityOverride)
            parcel.writeString(nteOverride)
        }

        companion object CREATOR : Parcelable.Creator<Decision> {
            /**
             * Reads the six strings in the same order writeToParcel wrote them; each !! throws if
             * a null string was read.
             */
            override fun createFromParcel(parcel: Parcel): Decision {
                return Decision(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Decision?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Any field added or reordered here must be mirrored at the same position in createFromParcel,
     * or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(areaName)
        parcel.writeString(problemType)
        parcel.writeString(problem)
        parcel.writeString(item)
        parcel.writeString(forr)
        parcel.writeString(header)
        parcel.writeString(errorText)
        parcel.writeString(exclude)
        parcel.writeString(min)
        parcel.writeString(max)
        parcel.writeString(step)
        parcel.writeString(helptip)
        parcel.writeString(value)
        parcel.writeString(type.name)
        parcel.writeString(allow.name)
        // The 1/0 flag tells the reader whether a nested field follows. The nested field uses this
        // same layout inline, so a chain of size fields recurses. An absent size costs just the
        // int 0.
        if (size != null) {
            parcel.writeInt(1)
            size?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(options)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isDisableFilter) 1 else 0)
        // The count prefix lets the reader rebuild the list. For example, two decisions write the
        // int 2 followed by twelve strings.
        parcel.writeInt(decisionList.size)
        decisionList.forEach { decision ->
            decision.writeToParcel(parcel, flags)
        }
        parcel.writeString(mediaUrl)
        parcel.writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<IssueField> {
        override fun createFromParcel(parcel: Parcel): IssueField {
            return IssueField(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                FieldTypeEnum.valueOf(parcel.readString()!!),
                AllowEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else IssueField.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                MutableList(parcel.readInt()) {
                    // Runs once per index of the count read just before it, and each call consumes
                    // exactly one Decision's six strings.
                    Decision.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IssueField?> {
            return arrayOfNulls(size)
        }
    }
}
