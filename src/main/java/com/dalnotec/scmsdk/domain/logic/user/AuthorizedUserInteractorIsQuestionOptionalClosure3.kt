/*
 * Each invocation with a Throwable forwards to the given FailureMapper's map and returns its
 * SdkException.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class AuthorizedUserInteractorIsQuestionOptionalClosure3(
    mapper: FailureMapper
) : (Throwable) -> SdkException by mapper::map
