/*
 * Function0 that hands the NumberRule7's phoneNumberUtil, ownerCountry and num to the given impl's
 * getPhoneNumber and returns the resulting String and PhoneNumber pair; each invoke repeats that
 * call.
 */
package com.dalnotec.platformtoolskit.providers

import io.michaelrocks.libphonenumber.android.Phonenumber

@Suppress("FunctionName", "unused", "ClassName")
internal class PhoneNumberFormatterImplNumberRule7NumDataClosure2 (private val impl : PhoneNumberFormatterImpl, private val rule : PhoneNumberFormatterImpl.NumberRule7): Function0<Pair<String, Phonenumber.PhoneNumber>> {
    override fun invoke(): Pair<String, Phonenumber.PhoneNumber> = impl.getPhoneNumber(rule.phoneNumberUtil, rule.ownerCountry, rule.num)
}
