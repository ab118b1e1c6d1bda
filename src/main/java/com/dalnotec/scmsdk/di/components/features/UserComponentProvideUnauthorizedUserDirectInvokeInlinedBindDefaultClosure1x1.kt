/*
 * Subclasses TypeReference with ScmUnauthorizedUser, keeping that type in the generic superclass
 * so Kodein can read it at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import org.kodein.type.TypeReference

class UserComponentProvideUnauthorizedUserDirectInvokeInlinedBindDefaultClosure1x1 : TypeReference<ScmUnauthorizedUser>()
