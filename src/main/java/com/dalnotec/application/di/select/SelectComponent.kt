/*
 * Builds and caches one Dagger select component for each id the caller chooses, so several screens
 * can each hold their own graph. Callers run init with an id before calling get with the same id.
 * clear or clearAll forgets the graph, and the next init builds a new one.
 */
package com.dalnotec.application.di.select

import com.dalnotec.application.di.InitComponentException
import com.dalnotec.features.selectWithPagination.list.SelectFragment
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [FeatureSelectDependencies::class])
interface SelectComponent {

    fun inject(fragment: SelectFragment)
    fun inject(fragment: SelectPaginatedFragment)

    @Component.Builder
    interface Builder {
        fun build(): SelectComponent
        fun featureSelectDependencies(dependencies: FeatureSelectDependencies): Builder
    }

    companion object {
        private val components = HashMap<String, SelectComponent>()

        fun init(
            dependencies: FeatureSelectDependencies,
            componentId: String
        ) {
            // If the id is already cached, the new dependencies are ignored.
            if (components[componentId] == null) {
                val component = DaggerSelectComponent.builder()
                    .featureSelectDependencies(dependencies)
                    .build()

                components[componentId] = component
            }
        }

        fun get(componentId: String): SelectComponent {
            // Throws InitComponentException if init never ran for this id or if the id was
            // cleared.
            return components[componentId] ?: throw InitComponentException()
        }

        fun clear(componentId: String) {
            components.remove(componentId)
        }

        fun clearAll() {
            components.clear()
        }
    }
}
