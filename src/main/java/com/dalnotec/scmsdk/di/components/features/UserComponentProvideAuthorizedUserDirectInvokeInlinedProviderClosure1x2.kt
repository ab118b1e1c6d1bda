/*
 * Subclasses TypeReference with RefreshAccountDataUseCase, capturing the type in the generic
 * superclass, where Kodein can read it at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.RefreshAccountDataUseCase
import org.kodein.type.TypeReference

class UserComponentProvideAuthorizedUserDirectInvokeInlinedProviderClosure1x2 : TypeReference<RefreshAccountDataUseCase>()
