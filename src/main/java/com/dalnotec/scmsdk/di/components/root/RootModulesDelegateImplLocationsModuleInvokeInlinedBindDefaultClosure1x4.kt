/*
 * Type token for NotesRemoteMapper; subclassing TypeReference keeps the type argument readable
 * from the superclass at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.locations.NotesRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedBindDefaultClosure1x4 : TypeReference<NotesRemoteMapper>()
