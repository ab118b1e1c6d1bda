/*
 * Kodein TypeReference subclass whose generic superclass keeps HttpExceptionMapper available at
 * runtime as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x2 : TypeReference<HttpExceptionMapper>()
