/*
 * Immutable latitude and longitude pair that defaults to 0.0, 0.0.
 */
package com.dalnotec.scsdk.data.dto

data class LatLngDTO(val latitude: Double = 0.0, val longitude: Double = 0.0)
