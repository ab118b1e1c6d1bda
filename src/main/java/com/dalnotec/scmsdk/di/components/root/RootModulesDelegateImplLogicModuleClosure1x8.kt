/*
 * Supplies a Kodein no-argument binding with a factory that constructs GetProfileUseCase,
 * resolving both constructor arguments from the container by their parameter types.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetProfileUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RootModulesDelegateImplLogicModuleClosure1x8 : (NoArgBindingDI<Any>) -> GetProfileUseCase {
    override fun invoke(scope: NoArgBindingDI<Any>): GetProfileUseCase = with(scope) {
        GetProfileUseCase(
            instance(),
            instance()
        )
    }
}
