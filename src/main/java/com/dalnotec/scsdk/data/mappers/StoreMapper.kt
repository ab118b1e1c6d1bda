/*
 * Builds the Store domain model from a StoreDTO, replacing each missing text field with an empty
 * string. Two values are derived rather than copied: the contact placeholder and the enabled flag.
 * Notes are mapped through StoreNoteMapper, and distance is reset.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.store.StoreDTO
import com.dalnotec.scsdk.domain.models.store.Store
import javax.inject.Inject

class StoreMapper @Inject constructor(
    private val storeNoteMapper: StoreNoteMapper
) : IMap<StoreDTO, Store> {

    override fun map(what: StoreDTO) = Store().apply {
        id = what.id
        code = what.code ?: ""
        name = what.name ?: ""
        city = what.city ?: ""
        region = what.region ?: ""
        district = what.district ?: ""
        country = what.country ?: ""
        state = what.state ?: ""
        zip = what.zip ?: ""
        address1 = what.address1 ?: ""
        address2 = what.address2 ?: ""
        address = what.address
        shortAddress = what.shortAddress
        cityStateZip = what.cityStateZip
        nameStateZip = what.nameStateZip
        // The "N/A" placeholder is treated like a missing contact and stored as an empty string.
        contact = if (what.contact == NA) "" else what.contact ?: ""
        phone = what.phone ?: ""
        latLng = what.latLng?.asDomain()
        subscriberId = what.subscriberId
        closedDate = what.closeDate
        openDate = what.openDate
        status = what.status ?: ""
        // The store is enabled only when a status is present and is not exactly "Closed". A null
        // status disables it, and the check is case-sensitive, so "closed" still counts as
        // enabled.
        isEnabled = what.status != null && what.status != "Closed"
        email = what.email ?: ""
        faxNumber = what.faxNumber ?: ""
        // A null note list gives an empty mutable list, so noteList is never null.
        noteList = what.noteList?.let { storeNoteMapper.map(it).toMutableList() } ?: ArrayList()
        // The DTO does not supply distance, so it always starts at zero here.
        distance = 0F
    }

    companion object {
        const val NA = "N/A"
    }
}
