/*
 * Converts any failure into an SdkException by delegating straight to the failure mapper, with no
 * extra handling.
 */
package com.dalnotec.scmsdk.domain.logic.auth

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class AuthInteractorAuthWithUserIdClosure3(private val failureMapper: FailureMapper
) : (Throwable) -> SdkException {

    override fun invoke(failure: Throwable): SdkException = failureMapper.map(failure)
}
