/*
 * A binding function that ignores its context and returns a new GetDefaultPermissionsUseCase on
 * every call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultPermissionsUseCase
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplLogicModuleClosure1x12 : (NoArgBindingDI<*>) -> GetDefaultPermissionsUseCase {
    override fun invoke(p1: NoArgBindingDI<*> ) = GetDefaultPermissionsUseCase()
}
