/*
 * A binding function that ignores its context and returns a new GetDefaultUserFeaturesUseCase on
 * every call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultUserFeaturesUseCase
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplLogicModuleClosure1x11 : (NoArgBindingDI<*>) -> GetDefaultUserFeaturesUseCase {
    override fun invoke(p1: NoArgBindingDI<*> ) = GetDefaultUserFeaturesUseCase()
}
