@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.NoteSettingsMapper
import org.kodein.type.TypeReference

// Keeps the generic type of the NoteSettingsMapper singleton binding
class RootModulesDelegateImplDataModuleInvokeInlinedSingletonDefaultClosure1x9 :
    TypeReference<NoteSettingsMapper>()
