/*
 * Assembles a UserFeaturesUseCase from five dependencies pulled one after another from the binding
 * context's direct injector, then passed to the constructor. For each dependency, a dedicated
 * TypeReference subclass supplies the full type through its superType. That type is cast to a
 * JVMTypeToken and paired with the raw class in a GenericJVMTypeTokenDelegate before lookup. All
 * lookups use a null tag, so each matches the untagged binding for its type. A new
 * UserFeaturesUseCase is built on each invoke, while whether the dependencies are shared depends
 * on how their own bindings are declared.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultPermissionsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultUserFeaturesUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultUserSettingsUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserRoleUseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

@Suppress("UNCHECKED_CAST")
internal object RootModulesDelegateImplLogicModuleClosure1x13 : (NoArgBindingDI<*>) -> UserFeaturesUseCase {
    override fun invoke(p1: NoArgBindingDI<*> ): UserFeaturesUseCase {
        // The cast throws ClassCastException when the context lacks DirectDIAware, and all five
        // lookups below go through aware.directDI.
        val aware = p1 as DirectDIAware
        // Each dependency is resolved through a generic type token wrapping its raw class
        val userRepositoryToken = typeToken(UserFeaturesUseCaseUserRepositoryType().superType) as JVMTypeToken<UserRepository>
        // Lookups run in this order, so if one throws because a binding is missing, the later ones
        // are never attempted.
        val userRepository = aware.directDI.Instance(GenericJVMTypeTokenDelegate(userRepositoryToken, UserRepository::class.java), null)
        val userRoleUseCaseToken = typeToken(UserFeaturesUseCaseUserRoleUseCaseType().superType) as JVMTypeToken<UserRoleUseCase>
        val userRoleUseCase = aware.directDI.Instance(GenericJVMTypeTokenDelegate(userRoleUseCaseToken, UserRoleUseCase::class.java), null)
        val getDefaultUserFeaturesUseCaseToken = typeToken(UserFeaturesUseCaseGetDefaultUserFeaturesUseCaseType().superType) as JVMTypeToken<GetDefaultUserFeaturesUseCase>
        val getDefaultUserFeaturesUseCase = aware.directDI.Instance(GenericJVMTypeTokenDelegate(getDefaultUserFeaturesUseCaseToken, GetDefaultUserFeaturesUseCase::class.java), null)
        val getDefaultUserSettingsUseCaseToken = typeToken(UserFeaturesUseCaseGetDefaultUserSettingsUseCaseType().superType) as JVMTypeToken<GetDefaultUserSettingsUseCase>
        val getDefaultUserSettingsUseCase = aware.directDI.Instance(GenericJVMTypeTokenDelegate(getDefaultUserSettingsUseCaseToken, GetDefaultUserSettingsUseCase::class.java), null)
        val getDefaultPermissionsUseCaseToken = typeToken(UserFeaturesUseCaseGetDefaultPermissionsUseCaseType().superType) as JVMTypeToken<GetDefaultPermissionsUseCase>
        val getDefaultPermissionsUseCase = aware.directDI.Instance(GenericJVMTypeTokenDelegate(getDefaultPermissionsUseCaseToken, GetDefaultPermissionsUseCase::class.java), null)
        // Arguments follow the constructor's parameter order: repository, role use case, default
        // features, default settings, default permissions.
        return UserFeaturesUseCase(
            userRepository,
            userRoleUseCase,
            getDefaultUserFeaturesUseCase,
            getDefaultUserSettingsUseCase,
            getDefaultPermissionsUseCase,
        )
    }
}
