/*
 * Makes FailureMapper.map usable as a plain function value that turns any Throwable into an
 * SdkException.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class AuthorizedUserInteractorGetUrlForSamlLogoutClosure3(
    mapper: FailureMapper
) : (Throwable) -> SdkException by mapper::map
