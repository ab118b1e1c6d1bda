/*
 * Creates, caches and hands out the asset-first feature's Dagger component, one per string id, so
 * everything injected from that id shares its scoped objects. Callers run init with an id and the
 * host's dependencies, then use get with that id and call the inject overload for their fragment.
 * clear or clearAll drops entries. The component also implements the NFC scan, file picker and
 * multi-camera dependency interfaces, so it can serve those shared features directly.
 */
package com.dalnotec.features.assetfirst.di

import com.dalnotec.application.di.InitComponentException
import com.dalnotec.application.di.features.FeatureNavigationModule
import com.dalnotec.application.di.module.AssistedModule
import com.dalnotec.commonfeatures.filepicker.FilePickerDependency
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.scan.di.NfcScanDialogDependencies
import com.dalnotec.features.assetfirst.adddescription.AddDescriptionFragment
import com.dalnotec.features.assetfirst.assetdetails.AssetDetailsFragment
import com.dalnotec.features.assetfirst.duplicates.DuplicatesFragment
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowFragment
import com.dalnotec.features.assetfirst.reviewworkorder.ReviewWorkOrderFragment
import com.dalnotec.features.assetfirst.selectasset.SelectAssetFragment
import com.dalnotec.features.assetfirst.selectissue.SelectIssueFragment

import dagger.Component

/**
 * Host objects arrive through FeatureAssetFirstDependencies, and the listed modules add the
 * feature's own bindings. Anything bound with FeatureAssetFirstScope lives as long as one
 * component instance.
 */
@Component(
    dependencies = [FeatureAssetFirstDependencies::class],
    modules = [
        FeatureAssetFirstModule::class,
        AssistedModule::class,
        FeatureNavigationModule::class
    ]
)
@FeatureAssetFirstScope
interface FeatureAssetFirstComponent : NfcScanDialogDependencies, FilePickerDependency,
    MultiCameraDependency {

    @Component.Builder
    interface Builder {
        fun build(): FeatureAssetFirstComponent
        /**
         * Dagger's generated build fails unless this has been called first, because the
         * dependencies are a required input.
         */
        fun featureAssetFirstDependencies(dep: FeatureAssetFirstDependencies): FeatureAssetFirstComponent.Builder
    }

    fun inject(where: ImageViewerFragment)
    fun inject(where: AddDescriptionFragment)
    fun inject(where: AssetDetailsFragment)
    fun inject(where: DuplicatesFragment)
    fun inject(where: AssetFirstFlowFragment)
    fun inject(where: ReviewWorkOrderFragment)
    fun inject(where: SelectAssetFragment)
    fun inject(where: SelectIssueFragment)

    companion object {

        private val components = HashMap<String, FeatureAssetFirstComponent>()

        // Does nothing when the id already has a component, so a second call keeps the first graph
        // and ignores the new dependencies.
        fun init(componentId: String, dependencies: FeatureAssetFirstDependencies) {
            if (components[componentId] == null) {
                val component = DaggerFeatureAssetFirstComponent.builder()
                    .featureAssetFirstDependencies(dependencies)
                    .build()
                components[componentId] = component
            }
        }

        // Throws InitComponentException when init never ran for this id or when the entry has
        // since been cleared.
        operator fun get(componentId: String): FeatureAssetFirstComponent {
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
