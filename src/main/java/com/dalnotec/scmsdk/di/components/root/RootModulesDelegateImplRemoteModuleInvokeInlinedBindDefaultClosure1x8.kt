/*
 * A TypeReference for NoteSettingsRemoteMapper whose superType carries the type argument that
 * Kodein needs for a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.NoteSettingsRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedBindDefaultClosure1x8 : TypeReference<NoteSettingsRemoteMapper>()
