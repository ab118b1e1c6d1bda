package com.dalnotec.application.di.dependencies

import com.dalnotec.application.di.AppTempProvider
import com.dalnotec.application.di.flowcontainer.FlowContainerProvider
import com.dalnotec.application.di.managedasset.FeatureManagedAssetDependencies
import com.dalnotec.scsdk.application.di.AppProvider

import dagger.Component

/**
 * Bridges the app-wide providers into FeatureManagedAssetDependencies; DaggerFeatureManagedAssetDependenciesComponent builds it from the app component.
 */
@Component(dependencies = [AppProvider::class, AppTempProvider::class, FlowContainerProvider::class])
interface FeatureManagedAssetDependenciesComponent : FeatureManagedAssetDependencies
