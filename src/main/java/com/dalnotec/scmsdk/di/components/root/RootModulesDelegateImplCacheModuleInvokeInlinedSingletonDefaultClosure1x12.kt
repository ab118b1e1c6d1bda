/*
 * An empty class whose generic superclass, a TypeReference of NoteSettingsLocalMapper, gives
 * Kodein that type without losing it to erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.NoteSettingsLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x12 : TypeReference<NoteSettingsLocalMapper>()
