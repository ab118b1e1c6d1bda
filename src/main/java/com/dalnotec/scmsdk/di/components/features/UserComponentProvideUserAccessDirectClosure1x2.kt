/*
 * Supplies a new GetDefaultAppSettingsUseCase on every invocation; the use case takes no
 * dependencies, so the binding context goes unused.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultAppSettingsUseCase
import org.kodein.di.bindings.NoArgBindingDI

internal object UserComponentProvideUserAccessDirectClosure1x2 : (NoArgBindingDI<Any>) -> GetDefaultAppSettingsUseCase {
    override fun invoke(provider: NoArgBindingDI<Any>): GetDefaultAppSettingsUseCase {
        return GetDefaultAppSettingsUseCase()
    }
}
