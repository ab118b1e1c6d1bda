/*
 * Returns the PhoneNumber half of the given NumberRule7's numData pair, reading it from the rule
 * on every invoke, with no caching here.
 */
package com.dalnotec.platformtoolskit.providers

import io.michaelrocks.libphonenumber.android.Phonenumber

@Suppress("FunctionName", "unused", "ClassName")
internal class PhoneNumberFormatterImplNumberRule7PhoneNumberClosure2 (private val rule : PhoneNumberFormatterImpl.NumberRule7): Function0<Phonenumber.PhoneNumber> {
    override fun invoke(): Phonenumber.PhoneNumber = rule.numData.second
}
