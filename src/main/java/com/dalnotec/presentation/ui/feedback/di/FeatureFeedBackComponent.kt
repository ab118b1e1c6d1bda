/*
 * Dagger component for the feedback feature, built from an outside dependency provider plus four
 * modules and kept in a registry keyed by a string id. A caller must call init with an id before
 * get, or get throws. Calling init again for an id that already has a component does nothing, so
 * the first dependencies passed for that id are kept. clear and clearAll drop entries, so the next
 * init builds a fresh graph with new scoped instances. The inject overloads fill the injected
 * fields of the feature's fragments.
 */
package com.dalnotec.presentation.ui.feedback.di

import com.dalnotec.application.di.InitComponentException
import com.dalnotec.application.di.features.FeatureNavigationModule
import com.dalnotec.application.di.module.AssistedModule
import com.dalnotec.presentation.ui.feedback.FeedbackProviderEditFragment
import com.dalnotec.presentation.ui.feedback.FeedbackProviderFragment
import com.dalnotec.presentation.ui.feedback.FeedbackProviderListFragment
import com.dalnotec.presentation.ui.feedback.FeedbackWorkOrderListFragment
import com.dalnotec.presentation.ui.feedback.browser.FeedbackBrowserFragment
import com.dalnotec.presentation.ui.feedback.flow.FeedBackFlowFragment
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabFragment

import dagger.Component

@FeatureFeedBackScope
@Component(
    dependencies = [FeatureFeedBackDependencies::class],
    modules = [
        FeatureFeedBackModule::class,
        AssistedModule::class,
        FeatureNavigationModule::class,
        FeedbackCommonModule::class
    ]
)
interface FeatureFeedBackComponent {

    @Component.Builder
    interface Builder {
        fun featureFeedBackDependencies(dependencies: FeatureFeedBackDependencies): Builder
        fun build(): FeatureFeedBackComponent
    }

    companion object {
        /**
         * Holds one component per id; an entry, and every scoped object it holds, lives until
         * clear or clearAll removes it.
         */
        private val components = hashMapOf<String, FeatureFeedBackComponent>()

        fun init(componentId: String, dependencies: FeatureFeedBackDependencies) {
            if (components[componentId] == null) {
                val component = DaggerFeatureFeedBackComponent.builder()
                    .featureFeedBackDependencies(dependencies)
                    .build()

                components[componentId] = component
            }
        }

        fun get(componentId: String): FeatureFeedBackComponent {
            // Throws rather than building on demand, because only init receives the dependencies
            // needed to build.
            return components[componentId] ?: throw InitComponentException()
        }

        fun clear(componentId: String) {
            components.remove(componentId)
        }

        fun clearAll() {
            components.clear()
        }
    }

    /**
     * Each overload fills the injected fields of that fragment type from this component's graph.
     */
    fun inject(where: FeedbackProviderEditFragment)
    fun inject(where: FeedbackProviderFragment)
    fun inject(where: FeedbackProviderListFragment)
    fun inject(where: FeedbackWorkOrderListFragment)
    fun inject(where: FeedbackBrowserFragment)
    fun inject(where: FeedBackFlowFragment)
    fun inject(where: FeedbackTabFragment)
}
