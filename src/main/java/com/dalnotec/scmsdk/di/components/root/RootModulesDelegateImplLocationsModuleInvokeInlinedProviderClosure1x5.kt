/*
 * Subclassing TypeReference keeps NotesMapper readable at runtime as the superType's type
 * argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.locations.NotesMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplLocationsModuleInvokeInlinedProviderClosure1x5 : TypeReference<NotesMapper>()
