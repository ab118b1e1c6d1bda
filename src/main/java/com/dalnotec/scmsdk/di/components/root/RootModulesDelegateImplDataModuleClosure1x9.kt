/*
 * Kodein binding body returning a new NoteSettingsMapper on every invoke, with no dependencies
 * taken from the context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.NoteSettingsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x9 : (NoArgBindingDI<Any>) -> NoteSettingsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): NoteSettingsMapper = with(bindingDI) {
        NoteSettingsMapper()
    }
}
