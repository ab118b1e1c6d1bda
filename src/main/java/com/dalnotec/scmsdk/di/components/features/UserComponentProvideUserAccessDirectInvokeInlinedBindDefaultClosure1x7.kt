/*
 * Type token naming AppSettingsWithValueUseCase: subclassing TypeReference preserves the type
 * argument for reflective reading by Kodein.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsWithValueUseCase
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirectInvokeInlinedBindDefaultClosure1x7 :
    TypeReference<AppSettingsWithValueUseCase>()
