/*
 * Declares a string check whose answer is wrapped in Result, so it can also carry a failure.
 */
package com.dalnotec.scmsdk.domain.common.validators

internal interface ResultValidator {
    fun isValid(value: String): Result<Boolean>
}
