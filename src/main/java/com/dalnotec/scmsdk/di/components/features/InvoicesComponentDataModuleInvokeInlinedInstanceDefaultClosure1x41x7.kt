/*
 * Pins UserLocalDataSource as the TypeReference argument, exposed at runtime through superType for
 * Kodein type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x41x7

    : TypeReference<UserLocalDataSource>()
