/*
 * Returns a new NoteSettingsLocalMapper each time it is invoked, taking nothing from the binding
 * context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.NoteSettingsLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x13 :
    (NoArgBindingDI<out Any>) -> NoteSettingsLocalMapper {
    override fun invoke(singleton: NoArgBindingDI<out Any>): NoteSettingsLocalMapper {
        return NoteSettingsLocalMapper()
    }

}
