/*
 * Declares conversion of any Throwable into a public SdkException.
 */
package com.dalnotec.scmsdk.domain.common.mapper

import com.dalnotec.scmsdk.api.exceptions.SdkException

interface FailureMapper {
    fun map(failure: Throwable): SdkException
}
