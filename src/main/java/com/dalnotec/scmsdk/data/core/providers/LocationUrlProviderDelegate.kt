/*
 * Contract for the location endpoint URLs, covering the full list, lookup by id, lookup by store
 * id and districts.
 */
package com.dalnotec.scmsdk.data.core.providers

interface LocationUrlProviderDelegate {
    fun provideLocations(): String
    fun provideLocationById(): String
    fun provideLocationByStoreId(): String
    fun provideDistricts(): String
}
