/*
 * Captures UserRepository as a generic supertype for the InvoicesInteractor closure's untagged
 * lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.type.TypeReference

class InvoicesUserRepositoryType : TypeReference<UserRepository>()
