/*
 * Captures UserRepository as a Kodein runtime type token via a named TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.type.TypeReference

internal class UserRepositoryInstanceType : TypeReference<UserRepository>()
