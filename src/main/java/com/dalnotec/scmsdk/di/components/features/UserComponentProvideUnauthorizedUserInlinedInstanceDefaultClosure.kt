/*
 * A TypeReference subclass fixed to ScmUnauthorizedUser, which lets Kodein read the type from the
 * superclass's generic argument at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser
import org.kodein.type.TypeReference

class UserComponentProvideUnauthorizedUserInlinedInstanceDefaultClosure : TypeReference<ScmUnauthorizedUser>()
