/*
 * Subclasses Kodein's TypeReference so the UserRepository type argument stays available at runtime
 * as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x44x1 : TypeReference<UserRepository>()
