/*
 * Captures ProvidersLocalDataSource via a TypeReference subclass, and its superType carries the
 * type for a Kodein typeToken lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.providers.ProvidersLocalDataSource
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x41x6

    : TypeReference<ProvidersLocalDataSource>()
