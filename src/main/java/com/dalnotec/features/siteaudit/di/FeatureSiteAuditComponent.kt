/*
 * Builds and holds one dependency graph for the site audit screens. The companion keeps a single
 * component built from the parent's FeatureSiteAuditDependencies, and each fragment or dialog
 * listed below calls get() to have its fields injected. Call init before get, because get throws
 * InitComponentException until a component exists. clear drops the component, so the next init
 * builds a fresh graph with new scoped objects.
 */
package com.dalnotec.features.siteaudit.di

import com.dalnotec.application.di.InitComponentException
import com.dalnotec.application.di.features.FeatureNavigationModule
import com.dalnotec.application.di.module.AssistedModule
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.features.addcomment.AddCommentFragment
import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesFragment
import com.dalnotec.features.siteaudit.checkitem.SiteAuditCheckItemsFragment
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsFragment
import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesFragment
import com.dalnotec.features.siteaudit.checklist.SiteAuditCheckListsFragment
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesFragment
import com.dalnotec.features.siteaudit.main.MainSiteAuditFragment
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowFragment
import com.dalnotec.features.siteaudit.notavailable.SiteAuditNotAvailableFragment
import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsFragment
import com.dalnotec.features.siteaudit.statusfilter.FilterByStatusDialog

import dagger.Component

/**
 * Bindings marked with this scope in the listed modules, such as the flow coordinator and the
 * location observer, exist once per component instance; every other binding is supplied through
 * the dependencies interface.
 */
@FeatureSiteAuditScope
@Component(
    dependencies = [
        FeatureSiteAuditDependencies::class
    ],
    modules = [
        AssistedModule::class,
        FeatureSiteAuditNavigationModule::class,
        FeatureNavigationModule::class,
        FeatureSiteAuditObserverModule::class
    ]
)
/**
 * Extending MultiCameraDependency lets this component be passed wherever that type is required.
 */
interface FeatureSiteAuditComponent : MultiCameraDependency {

    fun inject(where: ImageViewerFragment)
    fun inject(where: AddCommentFragment)

    fun inject(where: SiteAuditTemplatesFragment)
    fun inject(where: SiteAuditCheckItemsFragment)
    fun inject(where: SiteAuditCheckItemDetailsFragment)
    fun inject(where: SiteAuditCheckItemTemplatesFragment)
    fun inject(where: SiteAuditCheckListsFragment)
    fun inject(where: SiteAuditCheckListTemplatesFragment)
    fun inject(where: MainSiteAuditFragment)
    fun inject(where: SiteAuditFlowFragment)
    fun inject(where: SiteAuditNotAvailableFragment)
    fun inject(where: SiteAuditStatisticItemDetailsFragment)
    fun inject(where: FilterByStatusDialog)

    companion object {

        private var component: FeatureSiteAuditComponent? = null

        // While a component exists, a second call is ignored, so dependencies passed then go
        // unused until clear runs.
        fun init(dependencies: FeatureSiteAuditDependencies) {
            if (component == null) {
                component = DaggerFeatureSiteAuditComponent.builder()
                    .featureSiteAuditDependencies(dependencies)
                    .build()
            }
        }

        fun get(): FeatureSiteAuditComponent =
            component ?: throw InitComponentException()

        fun clear() {
            component = null
        }
    }
}
