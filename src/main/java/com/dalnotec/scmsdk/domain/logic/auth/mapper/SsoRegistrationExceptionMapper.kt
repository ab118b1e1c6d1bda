/*
 * Translates failures from SSO registration into SDK exceptions. A response failure is checked
 * first for not found, then for bad request, whose message picks the exception. Any other response
 * failure, and every non-response failure, goes to the wrapped failureMapper.
 */
package com.dalnotec.scmsdk.domain.logic.auth.mapper

import com.dalnotec.scmsdk.api.exceptions.AuthException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.ext.isBadRequest
import com.dalnotec.scmsdk.domain.common.ext.isDataNotFound
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.domain.logic.auth.error.ApiSsoRegistrationErrorMessage

internal class SsoRegistrationExceptionMapper(
    private val failureMapper: FailureMapper
) : FailureMapper {

    override fun map(failure: Throwable): SdkException =
        when (failure) {
            is CoreException.Network.Response -> {
                when {
                    // Checked before bad request, so a not-found response never reaches message
                    // matching.
                    failure.isDataNotFound() -> AuthException.SsoException.SsoAccessCodeNotFoundOrExpiredException
                    failure.isBadRequest() -> mapFailureMessage(failure)
                    else -> failureMapper.map(failure)
                }
            }
            else -> failureMapper.map(failure)
        }

    /**
     * Compares the whole message for equality with each known text, so any difference in wording
     * or case falls to AuthNotSuccessfulException with the original code and message.
     */
    private fun mapFailureMessage(failure: CoreException.Network.Response): SdkException =
        when (failure.message) {
            ApiSsoRegistrationErrorMessage.AccessCodeNotFound.message ->
                AuthException.SsoException.SsoAccessCodeNotFoundOrExpiredException
            ApiSsoRegistrationErrorMessage.InvalidClientIdentifier.message ->
                AuthException.SsoException.InvalidClientIdentifierException
            // Only this case passes the response's extraInfo into the exception.
            ApiSsoRegistrationErrorMessage.ClientRegistered.message ->
                AuthException.SsoException.ClientRegisteredException(failure.extraInfo)
            else -> AuthException.AuthNotSuccessfulException(failure.internalCode, failure.message)
        }

}
