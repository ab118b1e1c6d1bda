/*
 * Builds a ClearUserDataUseCase for a Kodein binding, taking the user repository and the global
 * cache provider from the container that runs the binding.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider
import com.dalnotec.scmsdk.domain.logic.user.usecase.ClearUserDataUseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object UserComponentProvideAuthorizedUserDirectClosure1x1 : (NoArgBindingDI<out Any>) -> ClearUserDataUseCase {

    override fun invoke(computeToken: NoArgBindingDI<out Any>): ClearUserDataUseCase {
        // Both lookups pass a null tag, so they resolve the untagged bindings and ignore any
        // tagged variant.
        return ClearUserDataUseCase(
            computeToken.instance<UserRepository>(tag = null),
            computeToken.instance<GlobalCacheProvider>(tag = null)
        )
    }
}
