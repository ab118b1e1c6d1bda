/*
 * Subclasses Kodein's TypeReference so that the ClearUserDataUseCase type argument stays in the
 * superclass signature and can be read at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.ClearUserDataUseCase
import org.kodein.type.TypeReference

class UserComponentProvideAuthorizedUserDirectInvokeInlinedBindDefaultClosure1x1 : TypeReference<ClearUserDataUseCase>()
