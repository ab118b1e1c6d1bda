/*
 * Captures HttpClient as a runtime type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x2 :
    TypeReference<HttpClient>()
