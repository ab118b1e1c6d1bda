/*
 * Declares paired init and clear calls, one pair per feature, for setting up a feature and later
 * releasing it.
 */
package com.dalnotec.application.di.common

interface FeatureProxyInjector {

    /**
     * The first six features are keyed by a componentId, so an init and its matching clear take
     * the same id; the last three take no id.
     */
    fun initFeedBackFeature(componentId: String)
    fun clearFeedBackFeature(componentId: String)

    fun initAssetFirstFeature(componentId: String)
    fun clearAssetFirstFeature(componentId: String)

    fun initManagedAssetFeature(componentId: String)
    fun clearManagedAssetFeature(componentId: String)

    fun initCreateWorkOrderFeature(componentId: String)
    fun clearCreateWorkOrderFeature(componentId: String)

    fun initInvoicesFeature(componentId: String)
    fun clearInvoicesFeature(componentId: String)

    fun initProposalFeature(componentId: String)
    fun clearProposalFeature(componentId: String)

    fun initNotificationsFeature()
    fun clearNotificationsFeature()

    fun initStoreLocationsFeature()
    fun clearStoreLocationsFeature()

    fun initSiteAuditFeature()
    fun clearSiteAuditFeature()
}
