/*
 * Defines the Dagger component for the create-work-order screens and keeps a registry of its
 * instances keyed by a string id. A caller first calls init with an id and an implementation of
 * CreateWorkOrderDependencies, then calls get with the same id and passes an object to the
 * matching inject overload, and clear drops the instance. Scoped bindings live exactly as long as
 * the component instance that holds them, so each id has its own set of them.
 */
package com.dalnotec.application.di.createworkorder

import com.dalnotec.application.di.InitComponentException
import com.dalnotec.application.di.features.FeatureNavigationModule
import com.dalnotec.application.di.module.AssistedModule
import com.dalnotec.commonfeatures.filepicker.FilePickerDependency
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.scan.di.NfcScanDialogDependencies
import com.dalnotec.presentation.ui.notes.AddEmailFragment
import com.dalnotec.presentation.ui.notes.addnote.AddNoteFragment
import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsFragment
import com.dalnotec.presentation.ui.notes.provideremails.ProviderEmailsFragment
import com.dalnotec.presentation.ui.search_asset.SearchAssetFragment
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.AssetsFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.DuplicatesAndRecallWorkOrdersFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.IssueSelectorFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.IssueSelectorScanFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow.CreateWorkOrderFlowFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.StopWorkOrderFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.SupplyCreateWorkOrderFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.TroubleShootingFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.InteractiveTroubleShootingFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.InteractiveTroubleshootingTreeDecisionFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.WorkOrderInformationConfirmFragment

import dagger.Component

@CreateWorkOrderScope
@Component(
    modules = [CreateWorkOrderCommonModule::class, AssistedModule::class, FeatureNavigationModule::class],
    dependencies = [CreateWorkOrderDependencies::class]
)
/**
 * Extending these feature dependency interfaces makes Dagger satisfy their provision methods from
 * this graph, so a component can be passed wherever one of them is expected.
 */
interface CreateWorkOrderComponent : FilePickerDependency, MultiCameraDependency,
    NfcScanDialogDependencies {

    //fragments
    fun inject(where: ImageViewerFragment)
    fun inject(where: AddEmailFragment)
    fun inject(where: AddNoteFragment)
    fun inject(where: EmailRecipientsFragment)
    fun inject(where: ProviderEmailsFragment)
    fun inject(where: SearchAssetFragment)
    fun inject(where: AssetDetailFragment)
    fun inject(where: AssetIssueSelectorFragment)
    fun inject(where: AssetsFragment)
    fun inject(where: DuplicatesAndRecallWorkOrdersFragment)
    fun inject(where: IssueSelectorFragment)
    fun inject(where: IssueSelectorScanFragment)
    fun inject(where: CreateWorkOrderFlowFragment)
    fun inject(where: StopWorkOrderFragment)
    fun inject(where: SupplyCreateWorkOrderFragment)
    fun inject(where: TroubleShootingFragment)
    fun inject(where: InteractiveTroubleShootingFragment)
    fun inject(where: InteractiveTroubleshootingTreeDecisionFragment)
    fun inject(where: WorkOrderInformationConfirmFragment)

    companion object {

        // Lives in the companion, so one map is shared by every caller in the process, and an
        // entry stays until clear or clearAll removes it.
        private val components = hashMapOf<String, CreateWorkOrderComponent>()

        // Builds a component only when the id is absent: init("a", d1) followed by init("a", d2)
        // keeps the component built with d1 and ignores d2.
        fun init(componentId: String, dependencies: CreateWorkOrderDependencies) {
            if (components[componentId] == null) {
                val component = DaggerCreateWorkOrderComponent.builder()
                    .createWorkOrderDependencies(dependencies)
                    .build()
                components[componentId] = component
            }
        }

        fun get(componentId: String): CreateWorkOrderComponent {
            // Throws when init was never called for this id or the entry has since been cleared.
            return components[componentId] ?: throw InitComponentException()
        }

        fun clear(componentId: String) {
            // Removing an unknown id does nothing, and references already returned by get keep
            // working.
            components.remove(componentId)
        }

        fun clearAll() {
            components.clear()
        }
    }
}
