/*
 * Captures the kotlinx serialization Json type as a runtime generic super type, so a type token
 * can be built from it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import kotlinx.serialization.json.Json

import org.kodein.type.TypeReference

class RootModulesDelegateImplCommonModuleInvokeInlinedSingletonDefaultClosure1x2 : TypeReference<Json>()
