/*
 * Builds and keeps one Dagger object graph per string id for the managed-asset screens, and
 * injects those screens' fragments from it. Each graph combines three modules with the outside
 * objects supplied through FeatureManagedAssetDependencies. Callers must call init for an id
 * before get. They call clear when that graph should be dropped, after which the next init for the
 * id builds a fresh graph.
 */
package com.dalnotec.application.di.managedasset

import com.dalnotec.application.di.features.FeatureNavigationModule
import com.dalnotec.application.di.module.AssistedModule
import com.dalnotec.commonfeatures.filepicker.FilePickerDependency
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.scan.di.NfcScanDialogDependencies
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchFragment
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assets.list.AssetListFragment
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetFragment
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesFragment
import com.dalnotec.features.managedasset.attributelist.AttributeListFragment
import com.dalnotec.features.managedasset.common.singlelinechoose.SingleLineChooseFragment
import com.dalnotec.features.managedasset.createasset.CreateAssetFragment
import com.dalnotec.features.managedasset.explainreason.ExplainReasonFragment
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowFragment
import com.dalnotec.features.managedasset.startloading.StartLoadingFragment
import com.dalnotec.features.managedasset.validation.main.ValidationFragment
import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsFragment
import com.dalnotec.features.select.TextSelectDependency
import com.dalnotec.features.select.TextSelectFragment

import dagger.Component

import javax.inject.Singleton

/**
 * Singleton here means one instance per built component, so each componentId gets its own scoped
 * objects, such as the managed-assets repository, rather than one per process.
 */
@Singleton
@Component(
    modules = [
        FeatureManagedAssetFlowModule::class,
        AssistedModule::class,
        FeatureNavigationModule::class
    ],
    dependencies = [
        FeatureManagedAssetDependencies::class
    ]
)
/**
 * Extending these dependency interfaces lets this component serve the text-select, file-picker,
 * multi-camera and NFC scan features as the provider of whatever those interfaces declare.
 */
interface FeatureManagedAssetComponent :
    TextSelectDependency,
    FilePickerDependency,
    MultiCameraDependency,
    NfcScanDialogDependencies {

    @Component.Builder
    interface Builder {
        fun build(): FeatureManagedAssetComponent
        /**
         * This setter must be called before build, because the generated builder fails on build if
         * the dependencies were never supplied.
         */
        fun featureManagedAssetDependencies(dep: FeatureManagedAssetDependencies): Builder
    }

    companion object {
        /**
         * Keyed by componentId, and entries stay until clear or clearAll removes them.
         */
        private val components = mutableMapOf<String, FeatureManagedAssetComponent>()

        /**
         * If a component already exists for the id the call does nothing, so a second init with
         * different dependencies keeps the first graph.
         */
        fun init(componentId: String, dependencies: FeatureManagedAssetDependencies) {
            if (components[componentId] == null) {
                components[componentId] = DaggerFeatureManagedAssetComponent.builder()
                    .featureManagedAssetDependencies(dependencies)
                    .build()
            }
        }

        /**
         * Throws instead of building on demand, because a graph cannot be made without its
         * dependencies. For example, get(id) after clear(id) throws until init(id, ...) runs
         * again.
         */
        operator fun get(componentId: String): FeatureManagedAssetComponent {
            return components[componentId] ?: throw NotImplementedError("This component must be initialized")
        }

        fun clear(componentId: String) {
            components.remove(componentId)
        }

        fun clearAll() {
            components.clear()
        }
    }

    /**
     * Each inject method fills the injectable members of one fragment type from this graph.
     */
    fun inject(fragment: ImageViewerFragment)
    fun inject(fragment: AddAssetSearchFragment)
    fun inject(fragment: AssetRecordDetailsFragment)
    fun inject(fragment: AssetListFragment)
    fun inject(fragment: WorkOrderAssetFragment)
    fun inject(fragment: WorkOrderAssetWithValidationStatusesFragment)
    fun inject(fragment: AttributeListFragment)
    fun inject(fragment: SingleLineChooseFragment)
    fun inject(fragment: CreateAssetFragment)
    fun inject(where: ExplainReasonFragment)
    fun inject(fragment: ManagedAssetFlowFragment)
    fun inject(fragment: StartLoadingFragment)
    fun inject(fragment: ValidationFragment)
    fun inject(fragment: ValidationSearchAssetsFragment)
    /**
     * Overrides the member declared by TextSelectDependency, so text-select code that holds only
     * that interface can still inject through this component.
     */
    override fun inject(where: TextSelectFragment)
}
