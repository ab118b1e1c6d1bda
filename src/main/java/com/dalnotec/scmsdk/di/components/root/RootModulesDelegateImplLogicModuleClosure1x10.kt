/*
 * Builds a UserRoleUseCase by resolving a UserRepository from the binding context's direct
 * injector and passing it to the constructor, with a new use case made on each invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.UserRoleUseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

@Suppress("UNCHECKED_CAST")
internal object RootModulesDelegateImplLogicModuleClosure1x10 : (NoArgBindingDI<*>) -> UserRoleUseCase {
    override fun invoke(p1: NoArgBindingDI<*> ): UserRoleUseCase {
        // The cast throws ClassCastException if the context does not implement DirectDIAware,
        // before any lookup runs.
        val directDI = (p1 as DirectDIAware).directDI
        // The dependency is resolved through a generic type token wrapping its raw class
        val userRepositoryToken = typeToken(UserRoleUseCaseUserRepositoryType().superType) as JVMTypeToken<UserRepository>
        // A null tag selects the untagged UserRepository binding, and a missing binding makes this
        // lookup throw.
        val userRepository = directDI.Instance(GenericJVMTypeTokenDelegate(userRepositoryToken, UserRepository::class.java), null)
        return UserRoleUseCase(
            userRepository,
        )
    }
}
