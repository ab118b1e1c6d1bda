/*
 * Supplies a CategoriesLocalDataSourceImpl to Kodein with no dependencies, so the binding context
 * is ignored and a new instance is returned on each call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.categories.CategoriesLocalDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x10 :
    (NoArgBindingDI<out Any>) -> CategoriesLocalDataSourceImpl {
    override fun invoke(singleton: NoArgBindingDI<out Any>): CategoriesLocalDataSourceImpl {
        return CategoriesLocalDataSourceImpl()
    }

}
