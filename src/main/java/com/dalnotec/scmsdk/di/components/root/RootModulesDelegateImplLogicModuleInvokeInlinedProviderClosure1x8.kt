/*
 * Captures UserRoleUseCase through the TypeReference superclass; superType then yields that type
 * for building a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.UserRoleUseCase

import org.kodein.type.TypeReference

class RootModulesDelegateImplLogicModuleInvokeInlinedProviderClosure1x8 : TypeReference<UserRoleUseCase>()
