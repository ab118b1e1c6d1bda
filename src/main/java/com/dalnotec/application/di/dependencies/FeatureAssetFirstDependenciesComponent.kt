package com.dalnotec.application.di.dependencies

import com.dalnotec.application.di.AppTempProvider
import com.dalnotec.application.di.flowcontainer.FlowContainerProvider
import com.dalnotec.features.assetfirst.di.FeatureAssetFirstDependencies
import com.dalnotec.scsdk.application.di.AppProvider

import dagger.Component

/**
 * Bridges the app-wide providers into FeatureAssetFirstDependencies; DaggerFeatureAssetFirstDependenciesComponent builds it from the app component.
 */
@Component(dependencies = [AppProvider::class, AppTempProvider::class, FlowContainerProvider::class])
interface FeatureAssetFirstDependenciesComponent : FeatureAssetFirstDependencies
