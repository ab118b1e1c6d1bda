/*
 * Creates GetDefaultNoteSettingsUseCase with no arguments on every call; the NoArgBindingDI
 * parameter is there only to match the function type.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultNoteSettingsUseCase
import org.kodein.di.bindings.NoArgBindingDI

internal object UserComponentProvideUserAccessDirectClosure1x4 : (NoArgBindingDI<Any>) -> GetDefaultNoteSettingsUseCase {
    override fun invoke(provider: NoArgBindingDI<Any>): GetDefaultNoteSettingsUseCase {
        return GetDefaultNoteSettingsUseCase()
    }
}
