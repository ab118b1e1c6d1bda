/*
 * Turns a caught Throwable into the SDK's exception type by calling FailureMapper.map through
 * function-type delegation.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class AuthorizedUserInteractorSetCurrentSubscriberClosure3(
    mapper: FailureMapper
) : (Throwable) -> SdkException by mapper::map
