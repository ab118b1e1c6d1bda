/*
 * Binds the feature's interfaces to their implementations inside the asset-first component, each
 * kept once per component instance through FeatureAssetFirstScope. Because it holds only @Binds
 * functions, the module can stay an interface.
 */
package com.dalnotec.features.assetfirst.di

import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinatorImpl
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegateImpl
import com.dalnotec.scsdk.data.datastore.asset.AssetWithAttachmentsRepositoryImpl
import com.dalnotec.scsdk.domain.repository.AssetWithAttachmentsRepository

import dagger.Binds
import dagger.Module

@Module
interface FeatureAssetFirstModule {

    @Binds
    @FeatureAssetFirstScope
    fun bindsAttachmentDelegate(impl: AttachmentDelegateImpl): AttachmentDelegate

    /**
     * This binds AssetWithAttachmentsRepository despite the function name, because Dagger matches
     * on the return type.
     */
    @FeatureAssetFirstScope
    @Binds
    fun provideIssueListRepository(impl: AssetWithAttachmentsRepositoryImpl): AssetWithAttachmentsRepository

    @FeatureAssetFirstScope
    @Binds
    fun bindsAssetFirstFlowCoordinator(flowCoordinator: AssetFirstFlowCoordinatorImpl): AssetFirstFlowCoordinator


}
