package com.dalnotec.scmsdk.domain.logic.user.mapper

import com.dalnotec.scmsdk.api.exceptions.AuthException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.tools.exceptions.HttpErrorCode

/**
 * Switching a universal user to a subscriber: a forbidden response means the subscriber's account
 * is disabled; everything else goes to the general mapper.
 */
internal class UniversalUserExceptionMapper(
    private val failureMapper: FailureMapper
) : FailureMapper {

    override fun map(failure: Throwable): SdkException =
        when {
            failure is CoreException.Network.Response && failure.httpCode == HttpErrorCode.FORBIDDEN.code ->
                AuthException.UniversalUserException.AccountDisabled
            else -> failureMapper.map(failure)
        }
}
