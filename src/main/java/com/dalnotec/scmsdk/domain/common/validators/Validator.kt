/*
 * Declares a plain true-or-false check on a string value.
 */
package com.dalnotec.scmsdk.domain.common.validators

internal interface Validator {
    fun isValid(value: String): Boolean
}
