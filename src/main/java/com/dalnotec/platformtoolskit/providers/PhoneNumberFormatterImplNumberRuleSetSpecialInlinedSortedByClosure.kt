/*
 * Casts both elements to INumberRule and compares their order with compareValues, so a lower order
 * sorts first; an element of any other type throws ClassCastException.
 */
package com.dalnotec.platformtoolskit.providers

import java.util.Comparator

import kotlin.comparisons.compareValues

/** Orders number rules by their [PhoneNumberFormatterImpl.INumberRule.order]. */
@Suppress("FunctionName", "unused", "ClassName")
class PhoneNumberFormatterImplNumberRuleSetSpecialInlinedSortedByClosure <T>: Comparator<T> {
    override fun compare(p0: T, p1: T): Int = compareValues((p0 as PhoneNumberFormatterImpl.INumberRule).order, (p1 as PhoneNumberFormatterImpl.INumberRule).order)
}
