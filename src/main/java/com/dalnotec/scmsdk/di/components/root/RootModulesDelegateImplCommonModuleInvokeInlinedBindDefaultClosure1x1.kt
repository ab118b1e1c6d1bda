/*
 * Holds Settings as its superclass type argument, from which superType produces a Kodein type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.russhwolf.settings.Settings
import org.kodein.type.TypeReference

class RootModulesDelegateImplCommonModuleInvokeInlinedBindDefaultClosure1x1 : TypeReference<Settings>()
