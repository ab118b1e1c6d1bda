/*
 * Subclasses Kodein's TypeReference with RefreshAccountDataUseCase as its type argument, so the
 * exact generic type can be read at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.RefreshAccountDataUseCase
import org.kodein.type.TypeReference

class UserComponentProvideAuthorizedUserDirectInvokeInlinedBindDefaultClosure1x2 : TypeReference<RefreshAccountDataUseCase>()
