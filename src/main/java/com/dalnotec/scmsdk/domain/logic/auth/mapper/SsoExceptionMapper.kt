/*
 * Translates failures from SSO calls into SDK exceptions. A response failure with data not found
 * becomes SsoProviderNotFoundException, and any other response failure becomes
 * AuthNotSuccessfulException; every non-response failure goes to the wrapped failureMapper.
 */
package com.dalnotec.scmsdk.domain.logic.auth.mapper

import com.dalnotec.scmsdk.api.exceptions.AuthException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.ext.isDataNotFound
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.exceptions.CoreException

internal class SsoExceptionMapper(
    private val failureMapper: FailureMapper
) : FailureMapper {
    override fun map(failure: Throwable): SdkException =
        when (failure) {
            is CoreException.Network.Response -> {
                when {
                    // Both branches carry the response's internalCode and message into the new
                    // exception.
                    failure.isDataNotFound() -> AuthException.SsoException.SsoProviderNotFoundException(
                        failure.internalCode, failure.message
                    )
                    else -> AuthException.AuthNotSuccessfulException(failure.internalCode, failure.message)
                }
            }
            else -> failureMapper.map(failure)
        }
}
