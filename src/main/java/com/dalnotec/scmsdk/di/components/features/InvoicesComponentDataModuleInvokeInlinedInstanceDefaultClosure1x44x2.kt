/*
 * Holds InvoicesFilterRepository as a runtime type token by extending Kodein's TypeReference, with
 * visibility checks suppressed for this file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x44x2 : TypeReference<InvoicesFilterRepository>()
