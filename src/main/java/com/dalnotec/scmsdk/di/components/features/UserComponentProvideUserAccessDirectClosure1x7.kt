/*
 * Builds an AppSettingsWithValueUseCase from a Kodein binding context, resolving a UserRepository
 * and a GetDefaultAppSettingsUseCase from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsWithValueUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultAppSettingsUseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

@Suppress("RemoveExplicitTypeArguments")
internal object UserComponentProvideUserAccessDirectClosure1x7 :
    Function1<NoArgBindingDI<out Any>, AppSettingsWithValueUseCase> {
    /**
     * Dependencies resolve left to right, repository first, and are passed positionally, so their
     * order must match the constructor; a non-DirectDIAware context throws ClassCastException.
     */
    operator override fun invoke(p1: NoArgBindingDI<out Any>): AppSettingsWithValueUseCase =
        with(p1 as DirectDIAware) {
            AppSettingsWithValueUseCase(
                instance<UserRepository>(),
                instance<GetDefaultAppSettingsUseCase>()
            )
        }
}
