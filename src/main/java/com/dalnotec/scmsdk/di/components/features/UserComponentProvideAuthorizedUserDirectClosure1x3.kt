/*
 * Creates a UniversalUserExceptionMapper that wraps the FailureMapper bound under the Failure tag.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.mapper.UniversalUserExceptionMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object UserComponentProvideAuthorizedUserDirectClosure1x3 : (NoArgBindingDI<out Any>) -> UniversalUserExceptionMapper {

    override fun invoke(computeToken: NoArgBindingDI<out Any>): UniversalUserExceptionMapper {
        // Kodein matches on tag as well as type, so an untagged FailureMapper lookup would resolve
        // a different binding, or throw if none exists.
        return UniversalUserExceptionMapper(
            computeToken.instance<FailureMapper>(tag = ExceptionMapperTag.Failure)
        )
    }
}
