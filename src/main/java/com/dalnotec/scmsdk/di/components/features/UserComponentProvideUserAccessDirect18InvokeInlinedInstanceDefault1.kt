/*
 * Type token for UserPermissionsUseCase: because the class extends TypeReference with that
 * argument, Kodein can recover the type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.UserPermissionsUseCase
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirect18InvokeInlinedInstanceDefault1 :
    TypeReference<UserPermissionsUseCase>()
