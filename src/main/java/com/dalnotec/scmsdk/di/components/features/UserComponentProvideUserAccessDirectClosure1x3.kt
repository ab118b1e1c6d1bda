/*
 * Returns a newly constructed GetDefaultAppConfirmSettingsUseCase each time it is invoked,
 * ignoring the provider argument because the constructor takes no arguments.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultAppConfirmSettingsUseCase
import org.kodein.di.bindings.NoArgBindingDI

internal object UserComponentProvideUserAccessDirectClosure1x3 : (NoArgBindingDI<Any>) -> GetDefaultAppConfirmSettingsUseCase {
    override fun invoke(provider: NoArgBindingDI<Any>): GetDefaultAppConfirmSettingsUseCase {
        return GetDefaultAppConfirmSettingsUseCase()
    }
}
