/*
 * Subclassing TypeReference records UserRepository as a generic supertype, so Kodein can read that
 * type at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirect17InvokeInlinedInstanceDefault1 :
    TypeReference<UserRepository>()
