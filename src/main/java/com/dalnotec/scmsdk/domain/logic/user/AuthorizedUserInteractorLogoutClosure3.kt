/*
 * A single-expression function object whose invoke is the bound FailureMapper.map, turning errors
 * into SdkException.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class AuthorizedUserInteractorLogoutClosure3(mapper: FailureMapper) : (Throwable) -> SdkException by mapper::map
