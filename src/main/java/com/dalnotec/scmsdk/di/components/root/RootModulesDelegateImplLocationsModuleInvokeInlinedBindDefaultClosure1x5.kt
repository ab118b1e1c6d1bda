/*
 * Reusable runtime type token for NotesMapper, carried as the generic argument of its
 * TypeReference superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.locations.NotesMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedBindDefaultClosure1x5 : TypeReference<NotesMapper>()
