/*
 * Pins HttpExceptionMapper as the type argument of a TypeReference subclass, so Kodein can read
 * that type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x23x2 : TypeReference<HttpExceptionMapper>()
