/*
 * Gives Kodein a runtime-readable type for InvoicesUrlProviderDelegate. The Suppress line turns
 * off Kotlin's visibility and exposed-superclass checks for this file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x23x3 :
    TypeReference<InvoicesUrlProviderDelegate>()
