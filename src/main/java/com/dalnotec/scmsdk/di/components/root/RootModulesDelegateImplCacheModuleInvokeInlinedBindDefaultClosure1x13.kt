/*
 * A type token whose only job is to name NoteSettingsLocalMapper in its generic superclass, where
 * Kodein reads it back at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.NoteSettingsLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x13 : TypeReference<NoteSettingsLocalMapper>()
