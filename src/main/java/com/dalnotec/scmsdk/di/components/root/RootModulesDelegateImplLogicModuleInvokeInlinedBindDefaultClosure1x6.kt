/*
 * Fixes GetChildProfileUseCase as the TypeReference argument, so superType carries that concrete
 * type for a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetChildProfileUseCase

import org.kodein.type.TypeReference

class RootModulesDelegateImplLogicModuleInvokeInlinedBindDefaultClosure1x6 : TypeReference<GetChildProfileUseCase>()
