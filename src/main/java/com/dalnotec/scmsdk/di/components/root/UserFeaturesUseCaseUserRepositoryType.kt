/*
 * Captures UserRepository as a TypeReference; RootModulesDelegateImplLogicModuleClosure1x13 reads
 * its superType to look up the repository.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.type.TypeReference

class UserFeaturesUseCaseUserRepositoryType : TypeReference<UserRepository>()
