/*
 * Extends TypeReference with NoteSettingsRemoteMapper fixed as its type argument, preserving that
 * full type for reading at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.NoteSettingsRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x8 : TypeReference<NoteSettingsRemoteMapper>()
