/*
 * Builds and releases per-feature dependency graphs on request. Each init method reads the
 * application-wide AppComponent.component and passes it as both the app provider and the temp
 * provider into a generated dependencies-component builder. It then hands the built result to the
 * feature component's own init, often keyed by a componentId that the matching clear method must
 * repeat. Features that need FlowContainerComponent.get() either initialize the flow container
 * first (store locations, feedback, proposal) or just read whatever it currently holds (managed
 * asset, asset first, create work order). Invoices chains into the Select feature, giving it the
 * invoices component as its SelectProvider.
 */
package com.dalnotec.application.di.common

import com.dalnotec.application.di.AppComponent
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureAssetFirstDependenciesComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureCreateWorkOrderDependenciesComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureFeedBackDependenciesComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureInvoicesDependenciesComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureManagedAssetDependenciesComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureNotificationSettingsDependenciesComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureProposalDependenciesComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureSelectDependenciesComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureSiteAuditDependenciesComponent
import com.dalnotec.application.di.dependencies.DaggerFeatureStoreLocationsDependenciesComponent
import com.dalnotec.application.di.flowcontainer.FlowContainerComponent
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.application.di.notifications.FeatureNotificationSettingsComponent
import com.dalnotec.application.di.select.SelectComponent
import com.dalnotec.application.di.select.SelectProvider
import com.dalnotec.application.di.storelocations.StoreLocationsComponent
import com.dalnotec.features.assetfirst.di.FeatureAssetFirstComponent
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.presentation.ui.feedback.di.FeatureFeedBackComponent

import javax.inject.Inject

/**
 * Holds no fields, and every graph it builds goes to the feature components' own init methods, so
 * any instance of this class behaves the same and its clear methods act on graphs built by another
 * instance.
 */
class FeatureProxyInjectorImpl @Inject constructor() : FeatureProxyInjector {

    override fun initManagedAssetFeature(componentId: String) {
        // Read once so that appProvider and appTempProvider receive the same instance.
        val appComponent = AppComponent.component
        // Keyed by componentId, so clearManagedAssetFeature must be given the same id to release
        // this graph; the flow container is only read here, never initialized.
        FeatureManagedAssetComponent.init(
            componentId,
            DaggerFeatureManagedAssetDependenciesComponent.builder()
                .appProvider(appComponent)
                .appTempProvider(appComponent)
                .flowContainerProvider(FlowContainerComponent.get())
                .build()
        )
    }

    override fun clearManagedAssetFeature(componentId: String) {
        FeatureManagedAssetComponent.clear(componentId)
    }

    override fun initInvoicesFeature(componentId: String) {
        val appComponent = AppComponent.component
        // InvoicesComponent.init takes no id, so componentId only keys the Select graph built
        // below.
        InvoicesComponent.init(
            DaggerFeatureInvoicesDependenciesComponent.builder()
                .appProvider(appComponent)
                .appTempProvider(appComponent)
                .build()
        )
        // Must follow InvoicesComponent.init, because InvoicesComponent.get() has to return the
        // invoices component just built, which then serves as the Select graph's SelectProvider.
        initSelectFeature(componentId, InvoicesComponent.get())
    }

    override fun clearInvoicesFeature(componentId: String) {
        // Tears down in reverse order of init: the Select graph first, since it was built on top
        // of the invoices component, then the invoices component itself.
        clearSelectFeature(componentId)
        InvoicesComponent.clear()
    }

    override fun initStoreLocationsFeature() {
        val appComponent = AppComponent.component
        // Runs before FlowContainerComponent.get() below so the store locations graph receives a
        // flow container built from the current app component.
        FlowContainerComponent.init(appComponent)
        StoreLocationsComponent.init(
            DaggerFeatureStoreLocationsDependenciesComponent.builder()
                .appProvider(appComponent)
                .appTempProvider(appComponent)
                .flowContainerProvider(FlowContainerComponent.get())
                .build()
        )
    }

    /**
     * Only the store locations graph is released; the flow container initialized in
     * initStoreLocationsFeature is left as it is.
     */
    override fun clearStoreLocationsFeature() {
        StoreLocationsComponent.clear()
    }

    /**
     * The selectId passed here is the key that clearSelectFeature must later receive to drop the
     * same Select graph.
     */
    private fun initSelectFeature(selectId: String, selectApi: SelectProvider) {
        SelectComponent.init(
            DaggerFeatureSelectDependenciesComponent.builder()
                .appProvider(AppComponent.component)
                .selectProvider(selectApi)
                .build(), selectId
        )
    }

    private fun clearSelectFeature(selectId: String) {
        SelectComponent.clear(selectId)
    }

    override fun initSiteAuditFeature() {
        // Site audit takes neither a flow container nor an id, so only one such graph is handled
        // through this class at a time.
        val appComponent = AppComponent.component
        FeatureSiteAuditComponent.init(
            DaggerFeatureSiteAuditDependenciesComponent.builder()
                .appProvider(appComponent)
                .appTempProvider(appComponent)
                .build()
        )
    }

    override fun clearSiteAuditFeature() {
        FeatureSiteAuditComponent.clear()
    }

    override fun initNotificationsFeature() {
        val appComponent = AppComponent.component
        FeatureNotificationSettingsComponent.init(
            DaggerFeatureNotificationSettingsDependenciesComponent.builder()
                .appProvider(appComponent)
                .appTempProvider(appComponent)
                .build()
        )
    }

    override fun clearNotificationsFeature() {
        FeatureNotificationSettingsComponent.clear()
    }

    override fun initAssetFirstFeature(componentId: String) {
        val appComponent = AppComponent.component
        // Unlike feedback and proposal, this reads FlowContainerComponent.get() without calling
        // FlowContainerComponent.init first.
        FeatureAssetFirstComponent.init(
            componentId,
            DaggerFeatureAssetFirstDependenciesComponent.builder()
                .appProvider(appComponent)
                .appTempProvider(appComponent)
                .flowContainerProvider(FlowContainerComponent.get())
                .build()
        )
    }

    override fun initFeedBackFeature(componentId: String) {
        val appComponent = AppComponent.component
        // Initializes the flow container before the builder reads it, so feedback does not depend
        // on another feature having done so.
        FlowContainerComponent.init(appComponent)
        FeatureFeedBackComponent.init(
            componentId,
            DaggerFeatureFeedBackDependenciesComponent.builder()
                .appProvider(appComponent)
                .appTempProvider(appComponent)
                .flowContainerProvider(FlowContainerComponent.get())
                .build()
        )
    }

    override fun clearFeedBackFeature(componentId: String) {
        FeatureFeedBackComponent.clear(componentId)
    }

    override fun initCreateWorkOrderFeature(componentId: String) {
        val appComponent = AppComponent.component
        // Reads the flow container as it stands, with no FlowContainerComponent.init call in this
        // method.
        CreateWorkOrderComponent.init(
            componentId,
            DaggerFeatureCreateWorkOrderDependenciesComponent.builder()
                .appProvider(appComponent)
                .appTempProvider(appComponent)
                .flowContainerProvider(FlowContainerComponent.get())
                .build()
        )
    }

    override fun initProposalFeature(componentId: String) {
        val appComponent = AppComponent.component
        // Same order as feedback: the flow container is initialized from the current app component
        // before FlowContainerComponent.get() is read.
        FlowContainerComponent.init(appComponent)
        FeatureProposalComponent.init(
            componentId,
            DaggerFeatureProposalDependenciesComponent.builder()
                .appProvider(appComponent)
                .appTempProvider(appComponent)
                .flowContainerProvider(FlowContainerComponent.get())
                .build()
        )
    }

    override fun clearAssetFirstFeature(componentId: String) {
        FeatureAssetFirstComponent.clear(componentId)
    }

    /**
     * Leaves FlowContainerComponent untouched; no clear method in this class releases it.
     */
    override fun clearCreateWorkOrderFeature(componentId: String) {
        // Clears the create work order component under this componentId.
        CreateWorkOrderComponent.clear(componentId)
    }

    override fun clearProposalFeature(componentId: String) {
        FeatureProposalComponent.clear(componentId)
    }
}
