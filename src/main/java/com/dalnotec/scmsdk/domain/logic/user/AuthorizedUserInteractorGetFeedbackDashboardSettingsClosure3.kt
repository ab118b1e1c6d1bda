/*
 * Wraps a FailureMapper as a (Throwable) -> SdkException function, so each call goes straight to
 * FailureMapper.map.
 */
package com.dalnotec.scmsdk.domain.logic.user

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper

internal class AuthorizedUserInteractorGetFeedbackDashboardSettingsClosure3(
    mapper: FailureMapper
) : (Throwable) -> SdkException by mapper::map
