/*
 * Assembles a RefreshAccountDataUseCase from four untagged container lookups: the account-data and
 * user-features use cases plus the user and auth repositories, each resolved through the binding
 * context given to invoke.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAccountDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.RefreshAccountDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.auth.AuthRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object UserComponentProvideAuthorizedUserDirectClosure1x2 : (NoArgBindingDI<out Any>) -> RefreshAccountDataUseCase {

    override fun invoke(computeToken: NoArgBindingDI<out Any>): RefreshAccountDataUseCase {
        // The arguments are positional, so their order has to follow the constructor's parameter
        // list.
        return RefreshAccountDataUseCase(
            computeToken.instance<GetAccountDataUseCase>(tag = null),
            computeToken.instance<UserFeaturesUseCase>(tag = null),
            computeToken.instance<UserRepository>(tag = null),
            computeToken.instance<AuthRepository>(tag = null)
        )
    }
}
