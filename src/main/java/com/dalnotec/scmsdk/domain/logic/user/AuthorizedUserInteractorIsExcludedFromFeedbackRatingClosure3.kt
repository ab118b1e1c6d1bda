/*
 * Delegates the function type to a bound mapper::map, so invoking an instance runs
 * FailureMapper.map on the Throwable.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class AuthorizedUserInteractorIsExcludedFromFeedbackRatingClosure3(
    mapper: FailureMapper
) : (Throwable) -> SdkException by mapper::map
