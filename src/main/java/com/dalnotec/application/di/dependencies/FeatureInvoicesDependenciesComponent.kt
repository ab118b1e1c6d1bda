package com.dalnotec.application.di.dependencies

import com.dalnotec.application.di.AppTempProvider
import com.dalnotec.application.di.invoices.FeatureInvoicesDependencies
import com.dalnotec.scsdk.application.di.AppProvider

import dagger.Component

/**
 * Bridges the app-wide providers into FeatureInvoicesDependencies; DaggerFeatureInvoicesDependenciesComponent builds it from the app component.
 */
@Component(dependencies = [AppProvider::class, AppTempProvider::class])
interface FeatureInvoicesDependenciesComponent : FeatureInvoicesDependencies
