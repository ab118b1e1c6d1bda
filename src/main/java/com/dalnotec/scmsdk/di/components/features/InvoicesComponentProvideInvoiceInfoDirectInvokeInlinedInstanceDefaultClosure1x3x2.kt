/*
 * Captures Ktor's HttpClient as a runtime type through TypeReference's superType, for building a
 * type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

internal class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x2 :
    TypeReference<HttpClient>()
