/*
 * Copies latitude and longitude from the transfer object into the domain LatLng.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.LatLngDTO
import com.dalnotec.scsdk.domain.models.LatLng

fun LatLngDTO.asDomain(): LatLng = LatLng(latitude, longitude)
