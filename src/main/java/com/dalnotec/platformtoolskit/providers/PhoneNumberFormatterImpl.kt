/*
 * Formats a phone number for display by running it through a fixed set of rules and returning the
 * result of the first rule that matches. The public overloads work out the device country, either
 * from the configuration or from a given Locale. They pass it, with the owner's country and the
 * raw number, to the string overload, which builds one rule object per case. NumberRuleSet sorts
 * the rules by order and returns the result of the first match. Each rule cleans the number and,
 * where needed, parses it through getPhoneNumber using the shared, lazily created PhoneNumberUtil.
 * Formatting stays off until setFeature(true) is called, so by default the number comes back
 * unchanged.
 */
package com.dalnotec.platformtoolskit.providers

import android.content.Context
import com.dalnotec.toolskit.extensions.isPhone
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.Locale
import javax.inject.Inject

class PhoneNumberFormatterImpl @Inject constructor(
    private val context: Context
) : PhoneNumberFormatter {

    companion object {
        /**
         * A negative order puts a rule ahead of every formatting rule, since those all use 0.
         * ORDER_FF_OFF is lower still, so the feature switch wins over the parse check.
         */
        private const val ORDER_PARSING_ERROR = -1
        private const val ORDER_FF_OFF = -2

        /**
         * When device and owner country match, a country in this list gets NATIONAL output
         * (NumberRule3 and NumberRule6) and any other gets E164 (NumberRule4 and NumberRule7).
         * contains compares codes exactly, so a lowercase "de" is not found.
         */
        private val FOCUS_COUTRY_LIST = arrayOf("US", "CA", "DE", "GB", "RO", "PL", "GR", "FR", "IT", "CZ", "HU", "SI", "CN", "ES", "RU")
    }

    /**
     * Kept between calls. While it is false, NumberRule1 matches first and every call returns the
     * number as given.
     */
    private var shouldFormat = false

    /**
     * Built on first access. That happens on any call that gets past the null checks, because the
     * rule array reads this property even when formatting is off.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy {
        PhoneNumberUtil.createInstance(context)
    }

    override fun setFeature(shouldFormat: Boolean) {
        this.shouldFormat = shouldFormat
    }

    override fun formatPhoneNumber(num: String?, ownerCountry: String?): String? {
        // Takes the country of the first locale in the current configuration as the device
        // country.
        val country = context.resources.configuration.locales[0].country

        return formatPhoneNumber(num, ownerCountry, country)
    }

    /**
     * Same as the overload above, except the device country comes from the given Locale instead of
     * the configuration.
     */
    override fun formatPhoneNumber(num: String?, ownerCountry: String?, locale: Locale): String? {
        val country = locale.country

        return formatPhoneNumber(num, ownerCountry, country)
    }

    override fun formatPhoneNumber(num: String?, ownerCountry: String?, localCountry: String?): String? {
        // A null number gives null. A null owner or device country gives the number back
        // unchanged, before any rule is built or any parsing runs.
        num ?: return null
        ownerCountry ?: return num
        localCountry ?: return num

        // NumberRule2 must stay ahead of rules 3 to 9, whose getPhoneNumber calls parse without
        // catching. Those rules are only reached after NumberRule2 has confirmed that the same
        // cleaned number parses with the same region argument.
        val rules: Array<INumberRule> = arrayOf(
            NumberRule1(num, shouldFormat), // ff
            NumberRule2(phoneNumberUtil, ownerCountry, num), // parsing error
            NumberRule3(phoneNumberUtil, localCountry, ownerCountry, num),
            NumberRule4(phoneNumberUtil, localCountry, ownerCountry, num),
            // ++ DE : USA -> PhoneNumberFormat.E164
            // ++ US : GRC -> PhoneNumberFormat.E164
            NumberRule5(phoneNumberUtil, localCountry, ownerCountry, num),
            NumberRule6(phoneNumberUtil, localCountry, ownerCountry, num), // PhoneNumberFormat.NATIONAL + controy
            NumberRule7(phoneNumberUtil, localCountry, ownerCountry, num),
            NumberRule8(phoneNumberUtil, localCountry, ownerCountry, num),
            NumberRule9(phoneNumberUtil, ownerCountry, num), // E164 for phone number start from '+'
            AlwaysMatchRule(num)
        )

        // sortedBy is stable, so the rules that share order 0 are tried in this array order.
        return NumberRuleSet(*rules)
            .evaluate()
    }

    /**
     * Example: "0049 (30) 123-45" becomes "+493012345". Only a leading "00" is turned into "+".
     * Characters other than spaces, dashes and parentheses are left for the parser.
     */
    private fun cleanUpPhoneNumber(num: String): String {
        var phoneNumber = num

        if (num.startsWith("00")) {
            phoneNumber = "+${num.substring(2)}"
        }

        return phoneNumber
            .replace(" ", "")
            .replace("-", "")
            .replace("(", "")
            .replace(")", "")
    }

    /**
     * Returns the region used for the number together with the parsed number. An exception from
     * parse is not caught here and reaches the caller.
     */
    internal fun getPhoneNumber(util: PhoneNumberUtil, ownerCountry: String, num: String): Pair<String, Phonenumber.PhoneNumber> {

        val phoneNumberClean = cleanUpPhoneNumber(num)
        val isInternationNumber = phoneNumberClean.startsWith('+')


        // A '+' number is parsed with no default region, so its own country code decides. Any
        // other number is read as a number of ownerCountry.
        val phoneNumberObject: Phonenumber.PhoneNumber = util.parse(
            phoneNumberClean,
            if (!isInternationNumber) ownerCountry else null
        )

        // For a local number the region is taken as ownerCountry without checking; for an
        // international one it is looked up from the parsed number, falling back to its country
        // code, e.g. +49 gives "DE".
        val countryCode = if (!isInternationNumber) ownerCountry else util.getRegionCodeForNumber(phoneNumberObject)
            ?: util.getRegionCodeForCountryCode(phoneNumberObject.countryCode)

        return Pair(countryCode, phoneNumberObject)
    }

    internal inner class NumberRuleSet(vararg rules: INumberRule) {
        /**
         * Sorted once, when the set is built. Rules with equal order keep the order in which they
         * were passed.
         */
        private val ruleList = rules.toList().sortedBy { it.order }

        /**
         * isMatch is read rule by rule, and first stops at the first true, so the getters of later
         * rules, including their parsing, never run. first throws when nothing matches, which
         * AlwaysMatchRule prevents by always matching at order Int.MAX_VALUE.
         */
        private fun getBestRule() = ruleList.first {
            it.isMatch
        }

        fun evaluate(): String {
            return getBestRule().result
        }
    }

    internal interface INumberRule {

        // rules are evaluated from the lowest order to the highest
        // ORDER_FF_OFF = -2 - always should be with the highest priority
        val order: Int

        // whether the rule applies to the number
        val isMatch: Boolean
        /**
         * Read only for the rule whose isMatch returned true.
         */
        val result: String
    }

    // num -> num
    private inner class NumberRule1(private val num: String, private val shouldFormat: Boolean) : INumberRule {
        /**
         * True whenever formatting is switched off. With the lowest order, this rule then decides
         * before any parsing takes place.
         */
        override val isMatch: Boolean
            get() = !shouldFormat

        override val result: String
            get() = num

        override val order: Int
            get() = ORDER_FF_OFF

    }

    // parsing error -> num
    private inner class NumberRule2(
        private val phoneNumberUtil: PhoneNumberUtil,
        private val ownerCountry: String,
        private val num: String
    ) : INumberRule {

        /**
         * Matches, and so returns the raw number, in four cases: the cleaned text fails isPhone,
         * parse throws, a '+' number has country code 0, or no region is found for its code. A
         * local number that parses is not flagged here, even if it is not valid for ownerCountry.
         */
        override val isMatch: Boolean
            get() {
                // Cleans the number and picks the region argument the same way getPhoneNumber
                // does, so a false result here carries over to the later rules.
                val phoneNumberClean = cleanUpPhoneNumber(num)
                val isInternationNumber = phoneNumberClean.startsWith('+')

                if (!phoneNumberClean.isPhone()) {
                    return true
                }

                val phoneNumberObject = try {
                    phoneNumberUtil.parse(
                        phoneNumberClean,
                        if (!isInternationNumber) ownerCountry else null
                    )
                } catch (e: Exception) {
                    return true
                }

                if (isInternationNumber) {
                    if (phoneNumberObject.countryCode == 0) {
                        return true
                    } else {
                        val region = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumberObject.countryCode)
                        if (region == null) {
                            return true
                        }
                    }
                }

                return false
            }

        override val result: String
            get() = num

        override val order: Int
            get() = ORDER_PARSING_ERROR

    }


    // local number, same focus country -> NATIONAL
    private inner class NumberRule3(
        // both contry the same and from the FOCUS_COUNTRY_LIST
        private val phoneNumberUtil: PhoneNumberUtil,
        private val deviceCountry: String,
        private val ownerCountry: String,
        private val num: String
    ) : INumberRule {
        override val isMatch: Boolean
            get() {
                val phoneNumberClean = cleanUpPhoneNumber(num)
                val isInternationNumber = phoneNumberClean.startsWith('+')

                // Example: device "DE", owner "DE" and "030 123456" match here and are formatted
                // NATIONAL. Device "DE" with owner "AT" does not match and goes on to NumberRule5.
                return !isInternationNumber
                        && deviceCountry == ownerCountry
                        && FOCUS_COUTRY_LIST.contains(deviceCountry)
            }

        override val result: String
            get() {
                return phoneNumberUtil.format(
                    getPhoneNumber(phoneNumberUtil, ownerCountry, num).second,
                    PhoneNumberFormat.NATIONAL
                ) ?: num
            }
        override val order: Int
            get() = 0

    }

    // local number, same country outside the focus list -> E164
    private inner class NumberRule4(
        private val phoneNumberUtil: PhoneNumberUtil,
        private val deviceCountry: String,
        private val ownerCountry: String,
        private val num: String
    ) : INumberRule {
        override val isMatch: Boolean
            get() {
                val phoneNumberClean = cleanUpPhoneNumber(num)
                val isInternationNumber = phoneNumberClean.startsWith('+')

                // Catches the local numbers NumberRule3 rejects only because the shared country is
                // not in FOCUS_COUTRY_LIST, for example device and owner both "AT".
                return !isInternationNumber
                        && deviceCountry == ownerCountry
                        && !FOCUS_COUTRY_LIST.contains(deviceCountry)
            }

        override val result: String
            get() {
                return phoneNumberUtil.format(
                    getPhoneNumber(phoneNumberUtil, ownerCountry, num).second,
                    PhoneNumberFormat.E164
                ) ?: num
            }
        override val order: Int
            get() = 0

    }


    // local number, different countries -> E164 with the owner's country code
    private inner class NumberRule5(
        private val phoneNumberUtil: PhoneNumberUtil,
        private val deviceCountry: String,
        private val ownerCountry: String,
        private val num: String
    ) : INumberRule {
        override val isMatch: Boolean
            get() {
                val phoneNumberClean = cleanUpPhoneNumber(num)
                val isInternationNumber = phoneNumberClean.startsWith('+')

                // Matches any local number when device and owner country differ, whether or not
                // either country is in the list.
                return !isInternationNumber && deviceCountry != ownerCountry
            }

        override val result: String
            get() {
                // Example: device "US", owner "DE" and "030 123456" give "+4930123456". The parser
                // drops the national prefix 0 before formatting.
                val phoneNumber = getPhoneNumber(phoneNumberUtil, ownerCountry, num).second
                // The country code is set from ownerCountry's calling code before formatting, so
                // the output carries the owner's prefix and not the device's.
                phoneNumber.setCountryCode(phoneNumberUtil.getCountryCodeForRegion(ownerCountry))

                return phoneNumberUtil.format(
                    phoneNumber,
                    PhoneNumberFormat.E164
                ) ?: num
            }
        override val order: Int
            get() = 0
    }


    // international number, same focus country -> NATIONAL
    internal inner class NumberRule6(
        // both contry the same and from the FOCUS_COUNTRY_LIST
        internal val phoneNumberUtil: PhoneNumberUtil,
        private val deviceCountry: String,
        internal val ownerCountry: String,
        internal val num: String
    ) : INumberRule {
        /**
         * numData is computed once per rule object and shared by numCountry and phoneNumber.
         * Because && stops early, it is first read in isMatch only after the '+' and device-owner
         * checks pass.
         */
        internal val numData by lazy { getPhoneNumber(phoneNumberUtil, ownerCountry, num) }
        private val numCountry by lazy { numData.first }
        private val phoneNumber by lazy {
            numData.second
        }

        override val isMatch: Boolean
            get() {
                val phoneNumberClean = cleanUpPhoneNumber(num)
                val isInternationNumber = phoneNumberClean.startsWith('+')

                // A '+' number whose region differs from ownerCountry fails here and is left to
                // NumberRule9.
                return isInternationNumber
                        && deviceCountry == ownerCountry
                        && ownerCountry == numCountry
                        && FOCUS_COUTRY_LIST.contains(deviceCountry)
            }

        override val result: String
            get() {
                return phoneNumberUtil.format(
                    phoneNumber,
                    PhoneNumberFormat.NATIONAL
                ) ?: num
            }

        override val order: Int
            get() = 0

    }

    // international number, same country outside the focus list -> E164
    internal inner class NumberRule7(
        internal val phoneNumberUtil: PhoneNumberUtil,
        private val deviceCountry: String,
        internal val ownerCountry: String,
        internal val num: String
    ) : INumberRule {
        internal val numData by lazy { getPhoneNumber(phoneNumberUtil, ownerCountry, num) }
        private val numCountry by lazy { numData.first }
        private val phoneNumber by lazy {
            numData.second
        }


        override val isMatch: Boolean
            get() {
                val phoneNumberClean = cleanUpPhoneNumber(num)
                val isInternationNumber = phoneNumberClean.startsWith('+')

                // The mirror of NumberRule6: the same '+' number and country match, but for a
                // shared country outside FOCUS_COUTRY_LIST, so the output is E164.
                return isInternationNumber
                        && deviceCountry == ownerCountry
                        && ownerCountry == numCountry
                        && !FOCUS_COUTRY_LIST.contains(deviceCountry)
            }

        override val result: String
            get() {
                return phoneNumberUtil.format(
                    phoneNumber,
                    PhoneNumberFormat.E164
                ) ?: num
            }

        override val order: Int
            get() = 0

    }

    // international number of the owner's country, device in another country -> E164
    internal inner class NumberRule8(
        internal val phoneNumberUtil: PhoneNumberUtil,
        private val deviceCountry: String,
        internal val ownerCountry: String,
        internal val num: String
    ) : INumberRule {
        internal val numData by lazy { getPhoneNumber(phoneNumberUtil, ownerCountry, num) }
        private val numCountry by lazy { numData.first }
        private val phoneNumber by lazy {
            numData.second
        }

        override val isMatch: Boolean
            get() {
                val phoneNumberClean = cleanUpPhoneNumber(num)
                val isInternationNumber = phoneNumberClean.startsWith('+')

                // Example: owner "DE", device "US" and "+49 30 123456" match here and give
                // "+4930123456". The owner's own numbers are kept international while the device
                // is elsewhere.
                return isInternationNumber
                        && deviceCountry != ownerCountry
                        && ownerCountry == numCountry
            }

        override val result: String
            get() {
                return phoneNumberUtil.format(
                    phoneNumber,
                    PhoneNumberFormat.E164
                ) ?: num
            }

        override val order: Int
            get() = 0

    }

    // international number of another country than the owner's -> E164
    internal inner class NumberRule9(
        internal val phoneNumberUtil: PhoneNumberUtil,
        internal val ownerCountry: String,
        internal val num: String
    ) : INumberRule {

        internal val numData by lazy { getPhoneNumber(phoneNumberUtil, ownerCountry, num) }
        private val numCountry by lazy { numData.first }
        private val phoneNumber by lazy {
            numData.second
        }

        override val isMatch: Boolean
            get() {
                val phoneNumberClean = cleanUpPhoneNumber(num)
                val isInternationNumber = phoneNumberClean.startsWith('+')

                // Matches any '+' number whose resolved region differs from ownerCountry, whatever
                // the device country. Together with rules 6 to 8, this covers '+' numbers whose
                // region either equals or differs from the owner's.
                return isInternationNumber && ownerCountry != numCountry
            }

        override val result: String
            get() {
                return phoneNumberUtil.format(
                    phoneNumber,
                    PhoneNumberFormat.E164
                ) ?: num
            }

        override val order: Int
            get() = 0

    }

    // default rule, evaluated last
    private inner class AlwaysMatchRule(private val num: String) : INumberRule {
        /**
         * Always matches, so the raw number is returned when no earlier rule matched. Its
         * Int.MAX_VALUE order keeps it last after sorting.
         */
        override val isMatch: Boolean
            get() = true

        override val result: String
            get() = num

        override val order: Int
            get() = Int.MAX_VALUE
    }
}
