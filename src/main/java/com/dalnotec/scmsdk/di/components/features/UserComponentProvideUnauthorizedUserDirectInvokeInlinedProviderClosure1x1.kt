/*
 * Captures UnauthorizedUserInteractor as the type argument of a TypeReference subclass, so Kodein
 * can still read the full type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.UnauthorizedUserInteractor
import org.kodein.type.TypeReference

class UserComponentProvideUnauthorizedUserDirectInvokeInlinedProviderClosure1x1 : TypeReference<UnauthorizedUserInteractor>()
