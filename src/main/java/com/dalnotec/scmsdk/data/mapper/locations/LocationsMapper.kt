/*
 * Converts store locations between three shapes: the paged remote data model, the public
 * LocationsPage model and the StoreLocationLocal database row. Remote pages go through the first
 * overload, which maps each entry with the LocationData overload. Cached rows are read back with
 * the StoreLocationLocal overload and written with the featureKey overload. The class holds no
 * state, so calls need no order, and only the write direction takes a featureKey, which reading
 * back drops.
 */
package com.dalnotec.scmsdk.data.mapper.locations

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.data.core.local.storelocations.StoreLocationNoteDataLocal
import com.dalnotec.scmsdk.data.model.locations.LocationsPageData
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocal
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class LocationsMapper {

    fun map(model: LocationsPageData): LocationsPage {
        // Entries keep their remote order, and page is copied as is; hasNext holds only while
        // totalPages exceeds page, so page 2 of 3 gives true, while page 3 of 3 or a page past the
        // total gives false.
        return LocationsPage(
            locations = model.locations.map(::map),
            page = model.page,
            hasNext = model.totalPages > model.page
        )
    }

    /**
     * Copies one remote entry field by field; only a note's headerId passes through orEmpty, and
     * distance is copied unchanged.
     */
    fun map(model: LocationsPageData.LocationData): LocationsPage.Location {
        return LocationsPage.Location(
            id = model.id,
            subscriberId = model.subscriberId,
            storeId = model.storeId,
            name = model.name,
            latitude = model.latitude,
            longitude = model.longitude,
            address1 = model.address1,
            address2 = model.address2,
            city = model.city,
            state = model.state,
            region = model.region,
            district = model.district,
            zip = model.zip,
            country = model.country,
            phone = model.phone,
            contact = model.contact,
            openDate = model.openDate,
            closeDate = model.closeDate,
            notes = model.notes.map {
                // Gives one Notes entry per remote note, in the same order.
                LocationsPage.Location.Notes(
                    id = it.id,
                    headerId = it.headerId.orEmpty(),
                    value = it.value,
                    header = it.header
                )
            },
            distance = model.distance
        )
    }

    /**
     * Mirrors the remote overload for a cached row, so a location read from the database matches
     * one fetched remotely; the row's featureKey is not carried over.
     */
    fun map(model: StoreLocationLocal): LocationsPage.Location {
        return LocationsPage.Location(
            id = model.id,
            subscriberId = model.subscriberId,
            storeId = model.storeId,
            name = model.name,
            latitude = model.latitude,
            longitude = model.longitude,
            address1 = model.address1,
            address2 = model.address2,
            city = model.city,
            state = model.state,
            region = model.region,
            district = model.district,
            zip = model.zip,
            country = model.country,
            phone = model.phone,
            contact = model.contact,
            openDate = model.openDate,
            closeDate = model.closeDate,
            notes = model.notes.map {
                LocationsPage.Location.Notes(
                    id = it.id,
                    headerId = it.headerId.orEmpty(),
                    value = it.value,
                    header = it.header
                )
            },
            distance = model.distance
        )
    }

    /**
     * Tags the row with the caller's featureKey, which the location itself does not hold; distance
     * goes through orEmpty here, unlike in both read overloads.
     */
    fun map(featureKey: String, model: LocationsPage.Location): StoreLocationLocal {
        return StoreLocationLocal(
            featureKey = featureKey,
            id = model.id,
            subscriberId = model.subscriberId,
            storeId = model.storeId,
            name = model.name,
            latitude = model.latitude,
            longitude = model.longitude,
            address1 = model.address1,
            address2 = model.address2,
            city = model.city,
            state = model.state,
            region = model.region,
            district = model.district,
            zip = model.zip,
            country = model.country,
            phone = model.phone,
            contact = model.contact,
            openDate = model.openDate,
            closeDate = model.closeDate,
            notes = model.notes.map {
                // Notes are stored as StoreLocationNoteDataLocal entries, one per note and in
                // order.
                StoreLocationNoteDataLocal(
                    id = it.id,
                    headerId = it.headerId.orEmpty(),
                    value = it.value,
                    header = it.header
                )
            },
            distance = model.distance.orEmpty()
        )
    }
}
