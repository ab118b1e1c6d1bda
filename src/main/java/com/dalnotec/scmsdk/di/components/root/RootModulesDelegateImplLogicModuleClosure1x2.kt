/*
 * A binding function that ignores its context and returns a new EmptyValueValidator on every call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.common.validators.EmptyValueValidator
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplLogicModuleClosure1x2 : (NoArgBindingDI<*>) -> EmptyValueValidator {
    override fun invoke(p1: NoArgBindingDI<*> ) = EmptyValueValidator()
}
