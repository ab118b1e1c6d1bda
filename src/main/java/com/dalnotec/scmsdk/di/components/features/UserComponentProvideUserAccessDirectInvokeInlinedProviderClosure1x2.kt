/*
 * Captures GetDefaultAppSettingsUseCase as a runtime-readable type token by extending
 * TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultAppSettingsUseCase
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirectInvokeInlinedProviderClosure1x2 : TypeReference<GetDefaultAppSettingsUseCase>()
