/*
 * Builds GetAccountDataUseCase for a Kodein no-argument binding. It first resolves six
 * dependencies into locals with explicit types and then passes them to the constructor. Because
 * each lookup's type is set by its local's declared type, these lookups do not depend on the
 * constructor's parameter types. Two of the lookups are use cases with their own bindings, so
 * resolving this binding also resolves theirs.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.logic.user.usecase.AuthChildSubscriberUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAccountDataUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetProfileUseCase
import com.dalnotec.scmsdk.domain.repositories.auth.AuthRepository
import com.dalnotec.scmsdk.domain.repositories.migration.TokenRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RootModulesDelegateImplLogicModuleClosure1x9 : (NoArgBindingDI<Any>) -> GetAccountDataUseCase {
    override fun invoke(scope: NoArgBindingDI<Any>): GetAccountDataUseCase =
        with(scope) {
            // Dependencies are resolved in this order; the user repository is fetched before the auth repository
            val getProfileUseCase: GetProfileUseCase = instance()
            // A missing binding for this type throws here, before any of the later lookups run.
            val authChildSubscriberUseCase: AuthChildSubscriberUseCase = instance()
            val userRepository: UserRepository = instance()
            val authRepository: AuthRepository = instance()
            val tokenRepository: TokenRepository = instance()
            val deviceProvider: DeviceProvider = instance()
            // Arguments follow the constructor's order, which puts authRepository ahead of
            // userRepository even though the lookups run the other way round.
            GetAccountDataUseCase(
                getProfileUseCase,
                authChildSubscriberUseCase,
                authRepository,
                userRepository,
                tokenRepository,
                deviceProvider
            )
        }
}
