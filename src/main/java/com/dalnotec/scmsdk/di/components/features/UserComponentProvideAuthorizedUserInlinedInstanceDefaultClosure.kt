/*
 * Captures ScmAuthorizedUser as a generic supertype through Kodein's TypeReference, so its full
 * type can be read at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import org.kodein.type.TypeReference

class UserComponentProvideAuthorizedUserInlinedInstanceDefaultClosure : TypeReference<ScmAuthorizedUser>()
