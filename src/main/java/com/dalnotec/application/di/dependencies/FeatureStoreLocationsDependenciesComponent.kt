package com.dalnotec.application.di.dependencies

import com.dalnotec.application.di.AppTempProvider
import com.dalnotec.application.di.flowcontainer.FlowContainerProvider
import com.dalnotec.application.di.storelocations.FeatureStoreLocationsDependencies
import com.dalnotec.scsdk.application.di.AppProvider

import dagger.Component

/**
 * Bridges the app-wide providers into FeatureStoreLocationsDependencies; DaggerFeatureStoreLocationsDependenciesComponent builds it from the app component.
 */
@Component(dependencies = [AppProvider::class, AppTempProvider::class, FlowContainerProvider::class])
interface FeatureStoreLocationsDependenciesComponent : FeatureStoreLocationsDependencies
