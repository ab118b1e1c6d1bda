/*
 * Extends TypeReference with GetDefaultNoteSettingsUseCase, giving Kodein a runtime type token
 * that survives generic erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultNoteSettingsUseCase
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirectInvokeInlinedBindDefaultClosure1x4 :
    TypeReference<GetDefaultNoteSettingsUseCase>()
