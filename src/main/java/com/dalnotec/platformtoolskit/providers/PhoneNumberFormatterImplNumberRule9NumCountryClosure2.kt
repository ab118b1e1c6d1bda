/*
 * Returns the String half of the given NumberRule9's numData pair, reading it from the rule on
 * every invoke.
 */
package com.dalnotec.platformtoolskit.providers

@Suppress("FunctionName", "unused", "ClassName")
internal class PhoneNumberFormatterImplNumberRule9NumCountryClosure2 (private val rule : PhoneNumberFormatterImpl.NumberRule9): Function0<String> {
    override fun invoke(): String = rule.numData.first
}
