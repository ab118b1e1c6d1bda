/*
 * A TypeReference subclass fixed to ScmAuthorizedUser, letting Kodein recover the full type at
 * runtime from the superclass's generic argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import org.kodein.type.TypeReference

class UserComponentProvideAuthorizedUserDirectInvokeInlinedBindDefaultClosure1x4 : TypeReference<ScmAuthorizedUser>()
