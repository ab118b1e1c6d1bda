package com.dalnotec.scsdk.domain.models

import android.os.Parcel
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Parcels an optional SdkNote (a serializable, not Parcelable, type) as a presence flag followed
 * by its JSON.
 */
object SdkNoteParceler {

    fun create(parcel: Parcel): SdkNote? =
        if (parcel.readInt() == 0) null else Json.decodeFromString<SdkNote>(parcel.readString().orEmpty())

    fun write(note: SdkNote?, parcel: Parcel, flags: Int) {
        if (note == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(Json.encodeToString(note))
        }
    }
}
