/*
 * Wraps the root DI container and builds a new CategoriesComponent from it on each get call.
 */
package com.dalnotec.scmsdk.di.components.providers

import com.dalnotec.scmsdk.di.components.features.CategoriesComponent
import org.kodein.di.DI

internal class CategoriesProvider(private val rootScope: DI) : Provider<CategoriesComponent> {

    override fun get(): CategoriesComponent {
        return CategoriesComponent(rootScope)
    }
}
