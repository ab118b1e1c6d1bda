/*
 * Supplies system locations as String keys mapped to Int values.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.managedasset

interface SystemLocationsProvider {

    suspend fun getSystemLocations(): Map<String, Int>
}
