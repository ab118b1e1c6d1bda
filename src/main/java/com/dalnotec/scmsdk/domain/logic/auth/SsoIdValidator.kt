/*
 * Checks an SSO identifier against a minimum length and reports the outcome as a Result instead of
 * throwing.
 */
package com.dalnotec.scmsdk.domain.logic.auth

import com.dalnotec.scmsdk.api.exceptions.AuthException
import com.dalnotec.scmsdk.domain.common.ext.minRequestLengthApproved
import com.dalnotec.scmsdk.domain.common.validators.ResultValidator

internal class SsoIdValidator : ResultValidator {

    override fun isValid(value: String): Result<Boolean> {
        // A valid value always yields success(true), so the Boolean is never false, and a failure
        // carries the exception.
        return if (!value.minRequestLengthApproved(MIN_LENGTH)) {
            Result.failure(AuthException.SsoException.EmptySsoIdentifierException)
        } else {
            Result.success(true)
        }
    }

    companion object {

        private const val MIN_LENGTH = 1
    }
}
