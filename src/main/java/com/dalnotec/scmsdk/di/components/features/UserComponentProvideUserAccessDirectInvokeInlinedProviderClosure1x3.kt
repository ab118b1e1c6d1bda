/*
 * Kodein type token for GetDefaultAppConfirmSettingsUseCase; subclassing TypeReference keeps the
 * full type available at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultAppConfirmSettingsUseCase
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirectInvokeInlinedProviderClosure1x3 : TypeReference<GetDefaultAppConfirmSettingsUseCase>()
