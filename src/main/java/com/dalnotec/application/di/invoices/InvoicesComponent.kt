/*
 * Defines the Dagger component for the invoices feature. It combines the modules for SDK access,
 * observers, selection and navigation with the outside objects supplied through
 * FeatureInvoicesDependencies. The companion keeps one built component: init must run before get,
 * or get throws InitComponentException. Calling clear drops it, so the next init builds a fresh
 * graph with new singletons. Fragments call the matching inject method to receive their fields.
 */
package com.dalnotec.application.di.invoices

import com.dalnotec.application.di.InitComponentException
import com.dalnotec.application.di.features.FeatureNavigationModule
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.features.invoices.attachments.AttachmentWebViewFragment
import com.dalnotec.features.invoices.details.shortdetails.InvoiceDetailsFragment
import com.dalnotec.features.invoices.emails.InvoiceEmailsFragment
import com.dalnotec.features.invoices.filter.InvoiceFiltersFragment
import com.dalnotec.features.invoices.list.InvoicesFragment
import com.dalnotec.features.invoices.mismatchDetails.InvoiceMismatchDetailsFragment
import com.dalnotec.features.invoices.navigation.InvoicesFlowFragment
import com.dalnotec.features.invoices.search.InvoicesSearchFragment
import com.dalnotec.features.invoices.update.InvoiceUpdateFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [FeatureInvoicesDependencies::class],
    modules = [
        InvoicesFlowModule::class,
        InvoicesObserversModule::class,
        InvoiceEmailsObserverModule::class,
        InvoiceSelectModule::class,
        InvoiceSelectObserverModule::class,
        InvoiceNavigationModule::class,
        FeatureNavigationModule::class
    ]
)
/**
 * Extending SelectInvoicesDistrictsProvider turns the select interactors and emitter into
 * provision methods, so this component can be passed wherever a SelectProvider is expected.
 */
interface InvoicesComponent : SelectInvoicesDistrictsProvider {

    companion object {
        /**
         * Every singleton in the graph lives as long as this reference does.
         */
        private var component: InvoicesComponent? = null

        fun init(dependencies: FeatureInvoicesDependencies) {
            // Repeated init calls are ignored while a component exists, so different dependencies
            // take effect only after clear.
            if (component == null) {
                component = DaggerInvoicesComponent.builder()
                    .featureInvoicesDependencies(dependencies)
                    .build()
            }
        }

        fun get(): InvoicesComponent {
            return component ?: throw InitComponentException()
        }

        /**
         * Objects already injected keep their instances; only later get calls see the missing
         * component.
         */
        fun clear() {
            component = null
        }
    }

    fun inject(fragment: AttachmentWebViewFragment)
    fun inject(fragment: InvoiceDetailsFragment)
    fun inject(fragment: InvoiceMismatchDetailsFragment)
    fun inject(fragment: InvoicesSearchFragment)
    fun inject(fragment: InvoiceUpdateFragment)
    fun inject(fragment: InvoicesFragment)
    fun inject(fragment: InvoiceEmailsFragment)
    fun inject(fragment: InvoiceFiltersFragment)
    fun inject(fragment: InvoicesFlowFragment)
    /**
     * ImageViewerFragment belongs to common features but is listed here so it can be injected from
     * this graph.
     */
    fun inject(fragment: ImageViewerFragment)
}
