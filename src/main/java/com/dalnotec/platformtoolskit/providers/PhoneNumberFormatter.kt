/*
 * Contract for formatting a possibly null number for an owner country, given also a local country,
 * nothing, or a Locale; any overload may return null, and setFeature takes a boolean switch.
 */
package com.dalnotec.platformtoolskit.providers

import java.util.Locale

/**
 * format phone numbers with different types of parameters
 */
interface PhoneNumberFormatter {

    fun formatPhoneNumber(
        num: String?,
        ownerCountry: String?,
        localCountry: String?
    ): String?

    fun formatPhoneNumber(
        num: String?,
        ownerCountry: String?
    ): String?

    fun formatPhoneNumber(
        num: String?,
        ownerCountry: String?,
        locale: Locale
    ): String?

    fun setFeature(shouldFormat: Boolean)
}
