/*
 * A TypeReference subclass bound to AuthorizedUserInteractor, so its complete type survives
 * erasure and Kodein can read it at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.AuthorizedUserInteractor
import org.kodein.type.TypeReference

class UserComponentProvideAuthorizedUserDirectInvokeInlinedProviderClosure1x4 : TypeReference<AuthorizedUserInteractor>()
