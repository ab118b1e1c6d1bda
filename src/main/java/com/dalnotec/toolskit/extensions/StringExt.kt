/*
 * Builds a one-line location string whose part order depends on which country-code list holds the
 * code. Blank parts are skipped, and the country code always comes last. It also holds
 * case-insensitive compare helpers and a byte-to-hex helper.
 */
package com.dalnotec.toolskit.extensions

import com.dalnotec.toolskit.extensions.addressformats.countryCodesType1
import com.dalnotec.toolskit.extensions.addressformats.countryCodesType2

private fun bytes2Hex(bts: ByteArray): String {
    var des = ""
    var tmp: String
    for (i in bts.indices) {
        // Masking with 0xFF keeps a negative byte at two digits, so -1 gives "ff"; 10 gives "a",
        // which is then padded to "0a".
        tmp = Integer.toHexString(bts[i].toInt() and 0xFF)
        if (tmp.length == 1) {
            des += "0"
        }
        des += tmp
    }
    return des
}

const val EMPTY_STRING = ""

fun String.containsIgnoreCase(
    other: CharSequence
) = this.contains(other, true)

/**
 * A null other gives false.
 */
fun String.equalsIgnoreCase(
    other: String?
) = this.equals(other, true)

private const val SPACE : String = " "

fun getFormattedAddress(city: String, state: String, postalCode: String, countryCode: String): String {
    val address = StringBuilder()
    when {
        // This list is checked first, so a code in both lists gets city, state, postal order.
        countryCodesType1.contains(countryCode) -> {
            if (city.isNotBlank()) address.append(city).append(SPACE)
            if (state.isNotBlank()) address.append(state).append(SPACE)
            if (postalCode.isNotBlank()) address.append(postalCode).append(SPACE)
            address.append(countryCode)
        }
        // State is left out in this order.
        countryCodesType2.contains(countryCode) -> {
            if (postalCode.isNotBlank()) address.append(postalCode).append(SPACE)
            if (city.isNotBlank()) address.append(city).append(SPACE)
            address.append(countryCode)
        }
        else -> {
            // For a code in neither list, state is also dropped: ("Paris", "", "75001", code)
            // gives "Paris 75001 " followed by the code.
            if (city.isNotBlank()) address.append(city).append(SPACE)
            if (postalCode.isNotBlank()) address.append(postalCode).append(SPACE)
            address.append(countryCode)
        }
    }
    return address.toString()
}
