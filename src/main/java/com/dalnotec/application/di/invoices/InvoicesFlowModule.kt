/*
 * Exposes the SDK's invoice-related feature objects as singletons inside the invoices graph. Each
 * method asks the ScmSdk, received through FeatureInvoicesDependencies, for one feature. Because
 * of the singleton scope, the SDK is asked once per component, and every injection shares the
 * result until the component is cleared.
 */
package com.dalnotec.application.di.invoices

import com.dalnotec.scmsdk.api.features.categories.ScmCategories
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch
import com.dalnotec.scmsdk.sdk.ScmSdk

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class InvoicesFlowModule {

    @Provides
    @Singleton
    fun provideInvoices(sdk: ScmSdk): ScmInvoices {
        return sdk.provideInvoices()
    }

    @Provides
    @Singleton
    fun provideInvoiceFilters(sdk: ScmSdk): ScmInvoiceFilters {
        return sdk.provideInvoiceFilters()
    }

    /**
     * Dagger matches by return type, so this supplies ScmInvoiceUpdate to any class asking for it,
     * whatever the method name says.
     */
    @Provides
    @Singleton
    fun provideInvoiceStatus(sdk: ScmSdk): ScmInvoiceUpdate {
        return sdk.provideInvoiceUpdate()
    }

    @Provides
    @Singleton
    fun provideInvoiceInfo(sdk: ScmSdk): ScmInvoicesInfo {
        return sdk.provideInvoiceInfo()
    }

    @Provides
    @Singleton
    fun provideInvoicesSearch(sdk: ScmSdk): ScmInvoicesSearch {
        return sdk.provideInvoiceSearch()
    }

    /**
     * Categories come from the same SDK and are provided here so screens built by this component
     * can inject them.
     */
    @Provides
    @Singleton
    fun provideScmCategories(sdk: ScmSdk): ScmCategories {
        return sdk.provideCategories()
    }
}
