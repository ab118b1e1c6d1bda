package com.dalnotec.application.di.dependencies

import com.dalnotec.application.di.select.FeatureSelectDependencies
import com.dalnotec.application.di.select.SelectProvider
import com.dalnotec.scsdk.application.di.AppProvider

import dagger.Component

/**
 * Bridges the app-wide providers into FeatureSelectDependencies; DaggerFeatureSelectDependenciesComponent builds it from the app component.
 */
@Component(dependencies = [AppProvider::class, SelectProvider::class])
interface FeatureSelectDependenciesComponent : FeatureSelectDependencies
