/*
 * Kodein type token for AppSettingsUseCase, made by subclassing TypeReference so the type argument
 * survives erasure at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.AppSettingsUseCase
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirect18InvokeInlinedInstanceDefault3 :
    TypeReference<AppSettingsUseCase>()
