/*
 * Captures GetDefaultAppSettingsUseCase as a Kodein type token: the type argument on the supertype
 * survives erasure and is read reflectively.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultAppSettingsUseCase
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirect17InvokeInlinedInstanceDefault2 :
    TypeReference<GetDefaultAppSettingsUseCase>()
