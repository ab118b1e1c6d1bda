/*
 * Builds an AppSettingsUseCase from a Kodein binding context by pulling its one dependency, a
 * GetAllDashboardSettingsUseCase, from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAllDashboardSettingsUseCase
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

@Suppress("RemoveExplicitTypeArguments")
internal object UserComponentProvideUserAccessDirectClosure1x6 :
    Function1<NoArgBindingDI<out Any>, AppSettingsUseCase> {
    /**
     * The cast throws ClassCastException unless the context is DirectDIAware; every call
     * constructs a new use case.
     */
    operator override fun invoke(p1: NoArgBindingDI<out Any>): AppSettingsUseCase =
        with(p1 as DirectDIAware) {
            AppSettingsUseCase(
                instance<GetAllDashboardSettingsUseCase>()
            )
        }
}
