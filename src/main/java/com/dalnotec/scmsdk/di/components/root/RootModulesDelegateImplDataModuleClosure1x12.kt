/*
 * No-argument binding factory that ignores its DI context and returns a freshly constructed
 * GetDefaultUserSettingsUseCase every time it is invoked.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultUserSettingsUseCase

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x12 : (NoArgBindingDI<Any>) -> GetDefaultUserSettingsUseCase {
    override fun invoke(binding: NoArgBindingDI<Any>): GetDefaultUserSettingsUseCase = GetDefaultUserSettingsUseCase()
}
