package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import org.kodein.type.TypeReference

/**
 * Captures ScmUserAccess as a type token so Kodein resolves the instance binding by exact type.
 */
class UserComponentProvideUserAccessInlinedInstanceDefaultClosure : TypeReference<ScmUserAccess>()
