/*
 * Captures the Settings storage type as a runtime generic super type, so a type token can be built
 * from it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.russhwolf.settings.Settings

import org.kodein.type.TypeReference

class RootModulesDelegateImplCommonModuleInvokeInlinedSingletonDefaultClosure1x1 : TypeReference<Settings>()
