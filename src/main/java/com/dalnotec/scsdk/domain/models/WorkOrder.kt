/*
 * Holds one work order and moves it between Android components as a Parcelable, with helpers for
 * status checks and text filtering. writeToParcel and CREATOR.createFromParcel form a pair that
 * must stay in step: the reader takes values in exactly the order the writer emits them and passes
 * them positionally to the constructor. Most nullable fields are preceded by an int presence
 * marker, 0 for null and 1 for present. getAndRefreshAskForReviews is the one member that reaches
 * outside the object: it queries the SDK database and then overwrites the askForReviews field.
 */
package com.dalnotec.scsdk.domain.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.dto.workorder.WorkActivityRemote
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import java.util.Date

/**
 * createFromParcel passes its arguments by position, so reordering, adding or removing a
 * constructor parameter means changing both the parcel write order and the read order to match.
 */
data class WorkOrder(

    var id : Int = 0,
    var number : String = "",
    var purchaseNumber : String = "",
    var provider : Provider? = null,
    var store : Store? = null,
    var status : WoStatus? = null,
    var caller : String = "",
    var createdBy : String = "",
    var priority : String? = null,
    var trade : String? = null,
    var description : String = "",
    var category : String? = null,
    var problemCode : String? = null,
    var resolution : String? = null,
    var callDate : Date? = null,
    var scheduledDate : Date? = null,
    var completedDate : Date? = null,
    var expirationDate : Date? = null,
    var accessGrantedDate : Date? = null,
    var dispatchedWorkOrderId : Int = 0,
    var nte : Float = 0.0f,
    var tax : Float? = null,
    var tax2 : Float? = null,
    var subtotal : Float? = null,
    var currency : Currency? = null,
    var invoice : Invoice? = null,
    var asset : Asset? = null,
    var lastNote : SdkNote? = null,
    var pinnedNote : SdkNote? = null,
    var reassignReason : String? = null,
    var isRecall : Boolean = false,
    var recallRecordId : Int? = null,
    var feedback : Feedback? = null,
    var glCode : String? = null,
    var askForReviews : Boolean = false,
    var isFeedbackAllow : Boolean = false,
    var checkInErrors : List<Map<String, String>>? = null,
    var workActivities : List<WorkActivityRemote>? = null,
    var assetsIds : List<Int> = emptyList(),
    var weatherType : WeatherType? = null,
    var source : String = "",
    val validationTextValue : String = "",
    var subscriberId : Int = 0,
    var assetCount: Int = 0,
    val isValidationAssetEnabled : Boolean = false,
    val displayLocationAddress : String? = null,
    var raId : String? = null

) : Parcelable, IFilterable {

    // The comparison ignores case. When status or its primary value is null, the equals call gets
    // null and the result is false.
    fun isCompleted() : Boolean{
        return WoStatusPrimaryTypes.COMPLETED.status.equals(status?.primary, ignoreCase = true)
    }

    // Reads the askForReviews flag of the constraint matching the current status and stores it.
    val getAndRefreshAskForReviews: Boolean get() {

        // The property is copied into a local so the compiler can smart-cast it after the null
        // check, because status is a mutable var.
        val woStatus = this.status
        val askForReviews =
            if (woStatus != null) {

                // Each read of this property runs database queries. If no status row matches the
                // primary name, statusId stays null and the result falls back to false.
                val database = SCSDK.getDatabase()
                val statusId = database.statusDao().getItem(woStatus.primary)?.id
                val constraint = statusId?.let {
                    database.constraintDao().getAllByStatusId(it)
                        .firstOrNull {
                            // Only the first constraint whose extended value equals the status's
                            // extended value is used. If none matches, askForReviews becomes
                            // false.
                            it.extended == woStatus.extended
                        }
                }
                constraint?.askForReviews ?: false
            } else false

        // Reading the property has a side effect: the stored askForReviews field is replaced, so a
        // later writeToParcel carries the refreshed value.
        this.askForReviews = askForReviews
        return askForReviews
    }

    fun isInvoiced() : Boolean{
        return WoStatusPrimaryTypes.INVOICED.status.equals(status?.primary, true)
    }

    // A null or empty constraint matches every order. Otherwise the fields are tested in order as
    // case-insensitive substrings, and the first hit returns true. For example, constraint "12"
    // matches an order with id 3120 even when no text field contains it.
    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {

        if(constraint.isNullOrEmpty()) return true

        if (description.contains(constraint, true)) return true

        var field = status?.primary
        if(field != null && field.contains(constraint, true)) return true

        field = status?.extended
        if(field != null && field.contains(constraint, true)) return true

        field = provider?.name
        if(field != null && field.contains(constraint, true)) return true

        field = trade
        if(field != null && field.contains(constraint, true)) return true

        if(id.toString().contains(constraint, true)) return true

        return false
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {

        writeInt(id)
        writeString(number)
        writeString(purchaseNumber)

        // This is the presence-marker pattern: 0 alone means null, and 1 is followed by the
        // object's own parcel data. createFromParcel reads the marker first and decides whether to
        // call the matching creator.
        if(provider == null) writeInt(0) else{
            writeInt(1)
            provider!!.writeToParcel(out, flags)
        }

        if(store == null) writeInt(0) else{
            writeInt(1)
            store!!.writeToParcel(out, flags)
        }

        if(status == null) writeInt(0) else{
            writeInt(1)
            status!!.writeToParcel(out, flags)
        }

        writeString(caller)
        writeString(createdBy)
        writeString(priority)
        writeString(trade)
        writeString(description)
        writeString(category)
        writeString(problemCode)
        writeString(resolution)
        // The dates need no marker, because a null Date is written as a null serializable and read
        // back as null by readSerializable.
        writeSerializable(callDate)
        writeSerializable(scheduledDate)
        writeSerializable(completedDate)
        writeSerializable(expirationDate)
        writeSerializable(accessGrantedDate)
        writeInt(dispatchedWorkOrderId)
        writeFloat(nte)

        if(tax == null) writeInt(0) else {
            writeInt(1)
            writeFloat(tax!!)
        }

        if(tax2 == null) writeInt(0) else {
            writeInt(1)
            writeFloat(tax2!!)
        }

        if(subtotal == null) writeInt(0) else {
            writeInt(1)
            writeFloat(subtotal!!)
        }

        if(currency == null) writeInt(0) else {
            writeInt(1)
            currency!!.writeToParcel(out, flags)
        }

        if(invoice == null) writeInt(0) else {
            writeInt(1)
            invoice!!.writeToParcel(out, flags)
        }

        if(asset == null) writeInt(0) else {
            writeInt(1)
            asset!!.writeToParcel(out, flags)
        }

        // Both notes are written through SdkNoteParceler, not through a presence marker.
        // createFromParcel reads them back with SdkNoteParceler.create in the same order:
        // lastNote, then pinnedNote.
        SdkNoteParceler.write(lastNote, out, flags)
        SdkNoteParceler.write(pinnedNote, out, flags)

        writeString(reassignReason)
        // Booleans are stored as ints. The reader treats any non-zero value as true.
        writeInt(if (isRecall) 1 else 0)

        if(recallRecordId == null) writeInt(0) else {
            writeInt(1)
            writeInt(recallRecordId!!)
        }

        if(feedback == null) writeInt(0) else {
            writeInt(1)
            feedback!!.writeToParcel(out, flags)
        }

        writeString(glCode)
        writeInt(if(askForReviews) 1 else 0)
        writeInt(if(isFeedbackAllow) 1 else 0)

        // The layout is: marker, then the number of maps, then for each map its entry count
        // followed by key and value pairs. For example, [{"a":"b"}] is written as 1, 1, 1, "a",
        // "b".
        if(checkInErrors == null) writeInt(0) else {
            writeInt(1)

            writeInt(checkInErrors!!.size)
            checkInErrors!!.forEach {

                writeInt(it.size)
                it.entries.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }

        if(workActivities == null) writeInt(0) else {
            writeInt(1)

            writeInt(workActivities!!.size)
            workActivities!!.forEach {

                it.writeToParcel(out, flags)
            }
        }

        // assetsIds is non-null, so it has no marker, only the size followed by each id. For
        // example, [4, 7] is written as 2, 4, 7.
        writeInt(assetsIds.size)
        assetsIds.forEach {
            writeInt(it)
        }

        if(weatherType == null) writeInt(0) else {
            writeInt(1)
            weatherType!!.writeToParcel(out, flags)
        }

        // These strings are non-null in the model, and the reader unwraps them with !!. A null
        // here would make createFromParcel throw.
        writeString(source)
        writeString(validationTextValue)
        writeInt(subscriberId)
        writeInt(assetCount)
        writeInt(if (isValidationAssetEnabled) 1 else 0)
        writeString(displayLocationAddress)
        writeString(raId)
    }

    // Naming the companion object CREATOR gives the class a static CREATOR field, which is where
    // the Android Parcelable machinery looks for the creator.
    companion object CREATOR : Parcelable.Creator<WorkOrder> {

        override fun createFromParcel(parcel: Parcel) = parcel.run{

            // Each argument expression consumes parcel data as it is evaluated left to right. The
            // argument order therefore doubles as the read order and must mirror writeToParcel.
            WorkOrder(
                readInt(),
                readString()!!,
                readString()!!,
                if(readInt() == 0) null else parcelableCreator<Provider>().createFromParcel(parcel),
                if(readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
                if(readInt() == 0) null else WoStatus.CREATOR.createFromParcel(parcel),
                readString()!!,
                readString()!!,
                readString(),
                readString(),
                readString()!!,
                readString(),
                readString(),
                readString(),
                readSerializable() as Date?,
                readSerializable() as Date?,
                readSerializable() as Date?,
                readSerializable() as Date?,
                readSerializable() as Date?,
                readInt(),
                readFloat(),
                if(readInt() == 0) null else readFloat(),
                if(readInt() == 0) null else readFloat(),
                if(readInt() == 0) null else readFloat(),
                if(readInt() == 0) null else parcelableCreator<Currency>().createFromParcel(parcel),
                if(readInt() == 0) null else parcelableCreator<Invoice>().createFromParcel(this),
                if(readInt() == 0) null else Asset.CREATOR.createFromParcel(this),
                SdkNoteParceler.create(this),
                SdkNoteParceler.create(this),
                readString(),
                readInt() != 0,
                if(readInt() == 0) null else readInt(),
                if(readInt() == 0) null else parcelableCreator<Feedback>().createFromParcel(this),
                readString(),
                readInt() != 0,
                readInt() != 0,
                if(readInt() == 0) null else{
                    // Inside the assignment, the key expression is evaluated before the value, so
                    // each key is read before its value, matching the write order.
                    val checkInErrors = Array(readInt()){

                        val map = mutableMapOf<String, String>()
                        repeat(readInt()){
                            map[readString()!!] = readString()!!
                        }
                        map
                    }

                    // checkInErrors comes back as a read-only list of mutable maps, while
                    // workActivities below is restored as a mutable list.
                    checkInErrors.toList()
                },
                if(readInt() == 0) null else{
                    val workActivities = Array(readInt()){
                        WorkActivityRemote.CREATOR.createFromParcel(this)
                    }

                    workActivities.toMutableList()
                },
                mutableListOf<Int>().apply {
                    // The loop repeats as many times as the count written before the ids. A count
                    // of 0 yields an empty list, not null.
                    repeat(readInt()){
                        this += readInt()
                    }
                },
                if(readInt() == 0) null else parcelableCreator<WeatherType>().createFromParcel(this),
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                readInt() != 0,
                readString(),
                readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed-array unparceling.
         */
        override fun newArray(size: Int) = arrayOfNulls<WorkOrder>(size)

    }
}
