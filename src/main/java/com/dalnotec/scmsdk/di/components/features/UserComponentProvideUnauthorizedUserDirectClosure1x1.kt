/*
 * Kodein provider closure that builds a new UnauthorizedUserInteractor from two dependencies
 * looked up in the binding context.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.logic.user.UnauthorizedUserInteractor
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object UserComponentProvideUnauthorizedUserDirectClosure1x1 : (NoArgBindingDI<Any>) -> UnauthorizedUserInteractor {
    override fun invoke(provider: NoArgBindingDI<Any>): UnauthorizedUserInteractor {
        // The first argument resolves by its inferred type alone; the second is looked up only
        // under ExceptionMapperTag.Failure.
        return UnauthorizedUserInteractor(
            provider.instance(),
            provider.instance(tag = ExceptionMapperTag.Failure)
        )
    }
}
