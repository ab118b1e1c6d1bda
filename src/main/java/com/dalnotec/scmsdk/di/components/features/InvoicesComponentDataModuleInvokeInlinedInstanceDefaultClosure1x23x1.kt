/*
 * Subclasses Kodein's TypeReference so the HttpClient type argument stays readable at runtime
 * despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import io.ktor.client.HttpClient

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x23x1 : TypeReference<HttpClient>()
