/*
 * Persists a single LatLng through a BasePrefRepo keyed by the pref_latlng string resource. load,
 * insert and clear pass straight through, and get may return null.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.R
import com.dalnotec.scsdk.data.datastore.base.BasePrefRepo
import com.dalnotec.scsdk.domain.models.LatLng

class LocationRepo {
    private var locationPrefRepo = BasePrefRepo<LatLng>(R.string.pref_latlng, LatLng::class.java)

    fun get(): LatLng? {
        return locationPrefRepo.load()
    }

    fun insert(authToken: LatLng?) {
        locationPrefRepo.insert(authToken)
    }

    fun clear() {
        locationPrefRepo.clear()
    }
}
