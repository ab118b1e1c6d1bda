/*
 * A second TypeReference subclass naming UserRepository, giving Kodein a runtime-readable token
 * for that type despite generic erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirect18InvokeInlinedInstanceDefault5 :
    TypeReference<UserRepository>()
