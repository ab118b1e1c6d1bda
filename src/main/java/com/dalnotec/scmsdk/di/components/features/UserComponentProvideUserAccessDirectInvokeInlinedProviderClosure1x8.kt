/*
 * Kodein type token for UserAccessInteractor, capturing the type through TypeReference's generic
 * supertype so it survives erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.UserAccessInteractor
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirectInvokeInlinedProviderClosure1x8 : TypeReference<UserAccessInteractor>()
