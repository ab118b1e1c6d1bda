/*
 * Supplies a Kodein no-argument binding with a factory that builds AuthChildSubscriberUseCase from
 * four container lookups.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.AuthChildSubscriberUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RootModulesDelegateImplLogicModuleClosure1x7 : (NoArgBindingDI<Any>) -> AuthChildSubscriberUseCase {
    override fun invoke(scope: NoArgBindingDI<Any>): AuthChildSubscriberUseCase =
        with(scope) {
            // Each instance() resolves by its constructor parameter's type, in argument order; if
            // any of those types has no binding, resolution throws.
            AuthChildSubscriberUseCase(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
}
