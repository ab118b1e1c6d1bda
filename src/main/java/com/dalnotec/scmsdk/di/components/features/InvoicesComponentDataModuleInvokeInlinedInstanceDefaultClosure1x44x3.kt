/*
 * Extends Kodein's TypeReference with SubscribersRepository so that the generic type is captured
 * as a runtime token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.createworkorder.SubscribersRepository

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x44x3 : TypeReference<SubscribersRepository>()
