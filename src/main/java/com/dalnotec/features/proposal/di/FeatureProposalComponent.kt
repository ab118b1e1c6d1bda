/*
 * Builds and caches one Dagger graph per string id so the proposal feature's fragments and dialogs
 * can be injected from a shared graph. The host calls init with an id and the outside
 * dependencies; later get with that id returns the graph, whose inject methods fill each screen's
 * fields. clear and clearAll drop cached graphs, after which get throws until init runs again.
 */
package com.dalnotec.features.proposal.di

import com.dalnotec.application.di.InitComponentException
import com.dalnotec.application.di.features.FeatureNavigationModule
import com.dalnotec.application.di.module.AssistedModule
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.features.budget.BudgetInsightsFragment
import com.dalnotec.features.proposal.details.ProposalDetailsFragment
import com.dalnotec.features.proposal.edit.ProposalApproveDialog
import com.dalnotec.features.proposal.edit.ProposalAssignDialog
import com.dalnotec.features.proposal.edit.ProposalRecipientListDialog
import com.dalnotec.features.proposal.edit.ProposalRejectDialog
import com.dalnotec.features.proposal.edit.ProposalWorkOrderDetailsDialog
import com.dalnotec.features.proposal.edit.ProposalWorkOrderListDialog
import com.dalnotec.features.proposal.filter.ProposalFilterFragment
import com.dalnotec.features.proposal.list.ProposalListFragment
import com.dalnotec.features.proposal.navigation.ProposalFlowFragment
import dagger.Component

@FeatureProposalScope
@Component(
    dependencies = [FeatureProposalDependencies::class],
    modules = [FeatureProposalModule::class, AssistedModule::class, FeatureNavigationModule::class]
)
interface FeatureProposalComponent {

    /**
     * Dagger generates this builder, and build fails if featureProposalDependencies was not set
     * first.
     */
    @Component.Builder
    interface Builder {
        fun featureProposalDependencies(dep: FeatureProposalDependencies): Builder
        fun build(): FeatureProposalComponent
    }

    // Fragment
    fun inject(where: ImageViewerFragment)
    /**
     * Each inject overload fills the annotated fields of one screen type; a screen type that has
     * no overload here cannot be injected from this graph.
     */
    fun inject(where: BudgetInsightsFragment)
    fun inject(where: ProposalDetailsFragment)
    fun inject(where: ProposalApproveDialog)
    fun inject(where: ProposalAssignDialog)
    fun inject(where: ProposalRecipientListDialog)
    fun inject(where: ProposalRejectDialog)
    fun inject(where: ProposalWorkOrderDetailsDialog)
    fun inject(where: ProposalWorkOrderListDialog)
    fun inject(where: ProposalFilterFragment)
    fun inject(where: ProposalListFragment)
    fun inject(where: ProposalFlowFragment)

    companion object {

        // Holds at most one graph per id until clear or clearAll removes it.
        private val components = hashMapOf<String, FeatureProposalComponent>()

        fun init(
            componentId: String,
            dependencies: FeatureProposalDependencies
        ) {
            // A repeated init with an existing id keeps the first graph and ignores the new
            // dependencies, e.g. init("a", d1) then init("a", d2) still serves the graph built
            // from d1.
            if (components[componentId] == null) {

                val component = DaggerFeatureProposalComponent.builder()
                    .featureProposalDependencies(dependencies)
                    .build()

                components[componentId] = component
            }
        }

        operator fun get(componentId: String): FeatureProposalComponent {

            val component = components[componentId]

            if (component == null) {
                throw InitComponentException()
            }

            return component
        }

        fun clear(componentId: String) {
            components.remove(componentId)
        }

        fun clearAll() {
            components.clear()
        }
    }
}
