/*
 * Holds the data for one service request (issue choice, provider lists, setup sections,
 * categories, priorities, currency and user settings) and moves it through an Android Parcel by
 * hand. writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads
 * them back in that same sequence, so any field added, removed or reordered must change both sides
 * together. Each list is stored as an int count followed by its elements. realProviderList chooses
 * which provider list callers see.
 */
package com.dalnotec.scsdk.domain.models.sri

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.Currency
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.asset.AssetsInfo
import com.dalnotec.scsdk.domain.models.category.Category

/**
 * Every property is mutable and has a default, so a bare ServiceRequestInfo() is a valid empty
 * request.
 */
data class ServiceRequestInfo(
    var issueChoice: IssueChoice = IssueChoice(),
    var providerList: MutableList<Provider> = mutableListOf(),
    var assetProviderList: MutableList<Provider> = mutableListOf(),
    var providersNotFoundMessage: String = "",
    var callerName: String = "",
    var scheduledDateOffsetFromCallDate: Int = 0,
    var assetsInfo: AssetsInfo = AssetsInfo(),
    var setupRequestConfirm: SetupRequestConfirm = SetupRequestConfirm(),
    var setupRequest: SetupRequest = SetupRequest(),
    var setupGeneral: SetupGeneral = SetupGeneral(),
    var categoryList: MutableList<Category> = mutableListOf(),
    var priorityList: MutableList<Priority> = mutableListOf(),
    var currency: Currency = Currency(),
    var userSettings: UserSettings = UserSettings()
) : Parcelable {

    // Asset-specific providers take precedence when any are present
    val realProviderList get() = if (assetProviderList.isEmpty()) providerList else assetProviderList

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        issueChoice.writeToParcel(parcel, flags)
        // The count goes before the elements so the reader knows how many to read; for example,
        // two providers write 2 and then two Provider records.
        parcel.writeInt(providerList.size)
        providerList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(assetProviderList.size)
        assetProviderList.forEach { it.writeToParcel(parcel, flags) }
        // These properties are non-null Strings, which is what lets the reader use readString()!!
        // without failing.
        parcel.writeString(providersNotFoundMessage)
        parcel.writeString(callerName)
        parcel.writeInt(scheduledDateOffsetFromCallDate)
        assetsInfo.writeToParcel(parcel, flags)
        setupRequestConfirm.writeToParcel(parcel, flags)
        setupRequest.writeToParcel(parcel, flags)
        setupGeneral.writeToParcel(parcel, flags)
        parcel.writeInt(categoryList.size)
        categoryList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(priorityList.size)
        priorityList.forEach { it.writeToParcel(parcel, flags) }
        currency.writeToParcel(parcel, flags)
        userSettings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceRequestInfo> {
        override fun createFromParcel(parcel: Parcel): ServiceRequestInfo {
            // Arguments are positional and must follow the write order. MutableList(n) runs its
            // lambda n times in order, so each call takes the next element from the parcel, and a
            // count of 0 reads nothing and gives an empty list.
            return ServiceRequestInfo(
                IssueChoice.CREATOR.createFromParcel(parcel),
                MutableList(parcel.readInt()) { parcelableCreator<Provider>().createFromParcel(parcel) },
                MutableList(parcel.readInt()) { parcelableCreator<Provider>().createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                AssetsInfo.CREATOR.createFromParcel(parcel),
                parcelableCreator<SetupRequestConfirm>().createFromParcel(parcel),
                parcelableCreator<SetupRequest>().createFromParcel(parcel),
                parcelableCreator<SetupGeneral>().createFromParcel(parcel),
                MutableList(parcel.readInt()) { Category.CREATOR.createFromParcel(parcel) },
                MutableList(parcel.readInt()) { parcelableCreator<Priority>().createFromParcel(parcel) },
                parcelableCreator<Currency>().createFromParcel(parcel),
                parcelableCreator<UserSettings>().createFromParcel(parcel)
            )
        }

        /**
         * Supplies a null-filled array of the requested size when the framework needs an array of
         * this type.
         */
        override fun newArray(size: Int): Array<ServiceRequestInfo?> {
            return arrayOfNulls(size)
        }
    }
}
