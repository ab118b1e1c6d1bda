/*
 * Uses Kotlin interface delegation to a bound reference, so applying this object to a Throwable
 * calls mapper.map.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class AuthorizedUserInteractorRefreshUserProfileClosure3(
    mapper: FailureMapper
) : (Throwable) -> SdkException by mapper::map
