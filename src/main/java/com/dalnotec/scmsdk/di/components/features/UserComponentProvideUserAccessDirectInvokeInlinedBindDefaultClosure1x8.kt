/*
 * Subclassing TypeReference with ScmUserAccess gives Kodein a runtime token for that type despite
 * generic erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirectInvokeInlinedBindDefaultClosure1x8 :
    TypeReference<ScmUserAccess>()
