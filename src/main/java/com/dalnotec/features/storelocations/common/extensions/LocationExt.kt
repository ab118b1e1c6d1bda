package com.dalnotec.features.storelocations.common.extensions

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.LatLng
import com.dalnotec.scsdk.domain.models.store.Store

/**
 * Street lines, then city, state and zip on the next line, then the country; empty parts are left
 * out with their separators.
 */
fun LocationsPage.Location.getAddress(): String = StringBuilder().apply {
    append(street(address1, address2))
    val cityLine = joinParts(cityStateZip(city, state, zip), country)
    if (isNotEmpty() && cityLine.isNotEmpty()) append("\n")
    append(cityLine)
}.toString()

/**
 * The address on one line: street, city, state and zip.
 */
fun LocationsPage.Location.getShortAddress(): String =
    joinParts(street(address1, address2), cityStateZip(city, state, zip))

fun LocationsPage.Location.getCityStateZip(): String = cityStateZip(city, state, zip)

fun LocationsPage.Location.getNameStateZip(): String = cityStateZip(name, state, zip)

fun LocationsPage.Location.getLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * The address on one line without the zip code: street, city and state.
 */
fun Store.getShortAddressWithoutZip(): String =
    joinParts(street(address1, address2), cityStateZip(city, state, ""))

@JvmName("shortAddressWithoutZipOf")
fun getShortAddressWithoutZip(location: Store): String = location.getShortAddressWithoutZip()

fun getShortAddressWithoutZip(location: LocationsPage.Location): String =
    joinParts(street(location.address1, location.address2), cityStateZip(location.city, location.state, ""))

private fun street(address1: String?, address2: String?): String =
    listOf(address1.orEmpty(), address2.orEmpty()).filter { it.isNotBlank() }.joinToString(" ")

private fun cityStateZip(city: String?, state: String?, zip: String?): String = StringBuilder().apply {
    if (!city.isNullOrBlank()) append(city)
    if (!state.isNullOrBlank()) {
        if (isNotEmpty()) append(", ")
        append(state)
    }
    if (!zip.isNullOrBlank()) {
        if (isNotEmpty()) append(" ")
        append(zip)
    }
}.toString()

private fun joinParts(vararg parts: String): String = parts.filter { it.isNotBlank() }.joinToString(", ")
