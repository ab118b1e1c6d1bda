/*
 * Holds the editable state of a work-order creation request and carries it across Android Parcels
 * by hand instead of through generated parceling. writeToParcel writes each constructor property
 * in a fixed order, and Creator.createFromParcel reads them back positionally as constructor
 * arguments, so the two sequences must stay in lockstep: adding, removing or reordering a property
 * means editing both, or every later value is read from the wrong bytes. Nested models serialize
 * themselves through their own writeToParcel and are rebuilt through their CREATOR or
 * parcelableCreator. The companion CREATOR field is the entry point Android uses to unparcel the
 * class.
 */
package com.dalnotec.scsdk.domain.models.createwo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.IssueRequest
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import java.util.Date

/**
 * Every property has a default, so an empty request can be built with no arguments; callDate and
 * scheduledDate default to the moment of construction, woID starts at -1, and status starts with
 * primary set to "Open". All properties are var so the request can be filled in step by step
 * before it is sent or parceled.
 */
data class CreateWoRequest(
    var callDate: Date = Date(),
    var scheduledDate: Date? = Date(),
    var problemSource: String = "Mobile SC 2403.1 A",
    var currencyId: Int = 1,
    var currencyCode: String = "",
    var nte: Float = 0f,
    var problemCode: String = "ProblemCode",
    var description: String = "",
    var selection: String = "",
    var purchaseNumber: String? = null,
    var fullSelection: String? = null,
    var interactiveTroubleshooting: String = "",
    var troubleshootingFields: List<TroubleshootingField> = listOf(),
    var interactiveTroubleshootingFields: List<TroubleshootingField>? = null,
    var additionalFields: List<TroubleshootingField>? = null,
    var priority: Priority = Priority().apply { name = "" },
    var category: Category = Category().apply { name = "" },
    var priorityList: List<Priority>? = null,
    var categoryList: List<Category>? = null,
    var providerList: List<Provider>? = null,
    var callerNumber: String? = null,
    var contractInfo: ContractData = ContractData(),
    var woID: Int = -1,
    var comment: String? = null,
    var callerName: String? = null,
    var status: WoStatus = WoStatus().apply { primary = "Open" },
    var issueRequestInfo: IssueRequest? = null,
    var provider: Provider? = null,
    var attachments: List<Attachment> = listOf(),
    var asset: Asset? = null,
    var recallWorkOrder: Int = 0,
    var globalFields: String = "",
    var glCode: String? = null,
    var weatherType: WeatherType? = null,
    var canEditScheduleDate: Boolean = true,
    var canEditProvider: Boolean = true,
    var canEditPriority: Boolean = true,
    var canEditCategory: Boolean = true,
    var canEditNte: Boolean = true,
    var attachmentCount: Int = 0,
    var maxNte: Float = 0f,
    var phaseNumber: String? = null,
    var recallWorkOrderSelection: String = "",
    var workOrderNumber: String = "",
    var providerEmails: String = "",
    var additionalApprovalCodes: Map<String, String> = HashMap()
) : Parcelable {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Dates go through Java serialization; a null scheduledDate is still accepted here, and
        // readSerializable on the other side returns null for it.
        dest.writeSerializable(callDate)
        dest.writeSerializable(scheduledDate)
        dest.writeString(problemSource)
        dest.writeInt(currencyId)
        dest.writeString(currencyCode)
        dest.writeFloat(nte)
        dest.writeString(problemCode)
        dest.writeString(description)
        dest.writeString(selection)
        // Nullable strings get no separate flag, because Parcel strings carry their own null
        // marker and readString returns null; the reader applies !! only to the strings that are
        // non-null here.
        dest.writeString(purchaseNumber)
        dest.writeString(fullSelection)
        dest.writeString(interactiveTroubleshooting)
        // A non-null list is written as its size followed by each element, which the reader
        // mirrors with List(size) { ... }; for example two fields produce the int 2 and then two
        // element records.
        dest.writeInt(troubleshootingFields.size)
        for (x in troubleshootingFields) {
            x.writeToParcel(dest, flags)
        }
        // Nullable lists use a 0/1 flag before the size, so an empty list (1 then 0) stays
        // distinct from null (0 alone) after the round trip.
        if (interactiveTroubleshootingFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interactiveTroubleshootingFields!!.size)
            for (x in interactiveTroubleshootingFields!!) {
                x.writeToParcel(dest, flags)
            }
        }
        if (additionalFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(additionalFields!!.size)
            for (x in additionalFields!!) {
                x.writeToParcel(dest, flags)
            }
        }
        // priority and category are non-null, so they are written directly with no flag.
        priority.writeToParcel(dest, flags)
        category.writeToParcel(dest, flags)
        if (priorityList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priorityList!!.size)
            for (x in priorityList!!) {
                x.writeToParcel(dest, flags)
            }
        }
        if (categoryList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryList!!.size)
            for (x in categoryList!!) {
                x.writeToParcel(dest, flags)
            }
        }
        if (providerList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(providerList!!.size)
            for (x in providerList!!) {
                x.writeToParcel(dest, flags)
            }
        }
        dest.writeString(callerNumber)
        contractInfo.writeToParcel(dest, flags)
        dest.writeInt(woID)
        dest.writeString(comment)
        dest.writeString(callerName)
        status.writeToParcel(dest, flags)
        // Single nullable objects use the same flag scheme, followed by the object's own fields
        // only when the flag is 1.
        if (issueRequestInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            issueRequestInfo!!.writeToParcel(dest, flags)
        }
        if (provider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            provider!!.writeToParcel(dest, flags)
        }
        dest.writeInt(attachments.size)
        for (x in attachments) {
            x.writeToParcel(dest, flags)
        }
        if (asset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            asset!!.writeToParcel(dest, flags)
        }
        dest.writeInt(recallWorkOrder)
        dest.writeString(globalFields)
        dest.writeString(glCode)
        // weatherType is flagged the same way; the reader rebuilds it with
        // parcelableCreator<WeatherType>.
        if (weatherType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            weatherType!!.writeToParcel(dest, flags)
        }
        // Booleans are stored as ints 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt((if (canEditScheduleDate) 1 else 0))
        dest.writeInt((if (canEditProvider) 1 else 0))
        dest.writeInt((if (canEditPriority) 1 else 0))
        dest.writeInt((if (canEditCategory) 1 else 0))
        dest.writeInt((if (canEditNte) 1 else 0))
        dest.writeInt(attachmentCount)
        dest.writeFloat(maxNte)
        dest.writeString(phaseNumber)
        dest.writeString(recallWorkOrderSelection)
        dest.writeString(workOrderNumber)
        dest.writeString(providerEmails)
        // The map is written as its entry count and then alternating key and value strings, in the
        // map's own iteration order.
        dest.writeInt(additionalApprovalCodes.size)
        for (entry in additionalApprovalCodes.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    // Rebuilds a request by reading values in exactly the order writeToParcel wrote them; each
    // read becomes the constructor argument at the same position, so the argument list doubles as
    // the read schedule.
    class Creator : Parcelable.Creator<CreateWoRequest> {
        /**
         * For nullable collections and objects, the presence flag is read before the size or
         * object because Kotlin evaluates the if condition first, which matches the write order of
         * flag, then size, then elements.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel) = CreateWoRequest(
            source.readSerializable() as Date,
            source.readSerializable() as Date?,
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readFloat(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString()!!,
            List(source.readInt()) { TroubleshootingField.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else List(source.readInt()) { TroubleshootingField.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else List(source.readInt()) { TroubleshootingField.CREATOR.createFromParcel(source) },
            parcelableCreator<Priority>().createFromParcel(source),
            Category.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else List(source.readInt()) {
                // Each Priority element is decoded with the creator that parcelableCreator
                // resolves for Priority, reading the bytes Priority.writeToParcel produced.
                parcelableCreator<Priority>().createFromParcel(source)
            },
            if (source.readInt() == 0) null else List(source.readInt()) {
                Category.CREATOR.createFromParcel(source)
            },
            if (source.readInt() == 0) null else List(source.readInt()) {
                // Provider list elements, and the single provider further on, both go through
                // parcelableCreator<Provider>.
                parcelableCreator<Provider>().createFromParcel(source)
            },
            source.readString(),
            ContractData.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readString(),
            source.readString(),
            WoStatus.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else parcelableCreator<IssueRequest>().createFromParcel(source),
            if (source.readInt() == 0) null else parcelableCreator<Provider>().createFromParcel(source),
            List(source.readInt()) { Attachment.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else Asset.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) null else parcelableCreator<WeatherType>().createFromParcel(source),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt(),
            source.readFloat(),
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            LinkedHashMap<String?, String?>().apply {
                // The size is read first, then that many key and value pairs; with size 2 the loop
                // consumes four strings.
                val size = source.readInt()
                for (i in 0 until size) {
                    // A LinkedHashMap keeps entries in the order they were written. The key and
                    // value types are nullable because readString can return null, and the
                    // unchecked cast to Map<String, String> below is what the suppression above
                    // covers.
                    this[source.readString()] = source.readString()
                }
            } as Map<String, String>)

        /**
         * Supplies the typed array of nulls that the Parcelable.Creator contract asks for.
         */
        override fun newArray(size: Int) = arrayOfNulls<CreateWoRequest?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CreateWoRequest> = Creator()
    }
}
