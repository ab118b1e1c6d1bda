/*
 * Supplies a Kodein no-argument binding with a factory that constructs GetChildProfileUseCase from
 * the container.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetChildProfileUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RootModulesDelegateImplLogicModuleClosure1x6 : (NoArgBindingDI<Any>) -> GetChildProfileUseCase {
    override fun invoke(scope: NoArgBindingDI<Any>): GetChildProfileUseCase =
        with(scope) {
            // instance() takes its lookup type from the constructor parameter, so changing that
            // parameter's type changes what gets resolved.
            GetChildProfileUseCase(
                instance()
            )
        }
}
