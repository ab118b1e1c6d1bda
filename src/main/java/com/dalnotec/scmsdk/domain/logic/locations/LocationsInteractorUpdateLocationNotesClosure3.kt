/*
 * Adapts a FailureMapper, held as an untyped receiver, into a (Throwable) -> SdkException
 * function. Invoke casts the receiver and maps the error.
 */
package com.dalnotec.scmsdk.domain.logic.locations

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LocationsInteractorUpdateLocationNotesClosure3(private val receiver: Any?)
    : (Throwable) -> SdkException {

    override fun invoke(p0: Throwable): SdkException = (receiver as FailureMapper).map(p0)
}
