/*
 * Captures UserRoleUseCase as a TypeReference; RootModulesDelegateImplLogicModuleClosure1x13 reads
 * its superType to look it up.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.UserRoleUseCase
import org.kodein.type.TypeReference

class UserFeaturesUseCaseUserRoleUseCaseType : TypeReference<UserRoleUseCase>()
