/*
 * Kodein provider closure that constructs a UserPermissionsUseCase, resolving both of its
 * constructor arguments untagged, each by the type Kotlin infers for that parameter.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.UserPermissionsUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object UserComponentProvideUserAccessDirectClosure1x1 : (NoArgBindingDI<Any>) -> UserPermissionsUseCase {
    override fun invoke(provider: NoArgBindingDI<Any>): UserPermissionsUseCase {
        return UserPermissionsUseCase(
            provider.instance(),
            provider.instance()
        )
    }
}
