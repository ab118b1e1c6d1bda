/*
 * Fixes ClearUserDataUseCase as a TypeReference type argument so that Kodein can read the full
 * type at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.ClearUserDataUseCase
import org.kodein.type.TypeReference

class UserComponentProvideAuthorizedUserDirectInvokeInlinedProviderClosure1x1 : TypeReference<ClearUserDataUseCase>()
