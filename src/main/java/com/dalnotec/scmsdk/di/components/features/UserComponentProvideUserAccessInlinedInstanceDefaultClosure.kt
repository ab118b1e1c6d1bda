/*
 * Subclasses TypeReference with ScmUserAccess, capturing that type in the generic superclass so
 * Kodein can read it at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessInlinedInstanceDefaultClosure : TypeReference<ScmUserAccess>()
