/*
 * Kodein provider closure that builds GetAllDashboardSettingsUseCase from four dependencies
 * fetched from the binding context on each call.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAllDashboardSettingsUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object UserComponentProvideUserAccessDirectClosure1x5 : (NoArgBindingDI<Any>) -> GetAllDashboardSettingsUseCase {
    override fun invoke(provider: NoArgBindingDI<Any>): GetAllDashboardSettingsUseCase {
        // Each untagged instance() is resolved by the type Kotlin infers from the matching
        // constructor parameter.
        return GetAllDashboardSettingsUseCase(
            provider.instance(),
            provider.instance(),
            provider.instance(),
            provider.instance(),
        )
    }
}
