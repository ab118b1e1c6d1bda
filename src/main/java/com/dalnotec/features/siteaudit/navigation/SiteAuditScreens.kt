/*
 * Defines the destinations of the site audit flow as Cicerone screens that a router can navigate
 * to. Each screen holds the arguments its destination needs and builds a new fragment only when
 * the navigator calls createFragment. Screens without arguments are singleton objects. Screens
 * with arguments are data classes, so two of them are equal when their arguments match. No screen
 * uses the FragmentFactory passed in: each builds its fragment by direct construction or through
 * the fragment's newInstance.
 */
package com.dalnotec.features.siteaudit.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.features.addcomment.AddCommentFragment
import com.dalnotec.features.addcomment.model.AddCommentUiParams
import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesFragment
import com.dalnotec.features.siteaudit.audittemplates.model.SiteAuditTemplatesParams
import com.dalnotec.features.siteaudit.checkitem.SiteAuditCheckItemsFragment
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemScreenParams
import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsFragment
import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams
import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesFragment
import com.dalnotec.features.siteaudit.checklist.SiteAuditCheckListsFragment
import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesFragment
import com.dalnotec.features.siteaudit.main.MainSiteAuditFragment
import com.dalnotec.features.siteaudit.notavailable.SiteAuditNotAvailableFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams

/**
 * Being sealed, this interface fixes the set of screens to the members declared here, so a when
 * over SiteAuditScreens can be exhaustive without an else branch.
 */
sealed interface SiteAuditScreens : FragmentScreen {
    /**
     * The screen is one shared instance, but each call builds a new MainSiteAuditFragment, so
     * every navigation here gets a fresh fragment.
     */
    object MainSiteAudit : SiteAuditScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = MainSiteAuditFragment()
    }

    object NotAvailableSiteAudit : SiteAuditScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = SiteAuditNotAvailableFragment()
    }

    /**
     * Comment entry reuses the add-comment feature's fragment instead of one from the site audit
     * packages.
     */
    data class AddCommentScreen(val params: AddCommentUiParams) : SiteAuditScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = AddCommentFragment.newInstance(params)
    }

    data class SiteAuditsCheckListsScreen(
        val params: CheckListScreenParams
    ) : SiteAuditScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = SiteAuditCheckListsFragment.newInstance(params)
    }

    data class SiteAuditTemplatesScreen(
        val params: SiteAuditTemplatesParams
    ) : SiteAuditScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = SiteAuditTemplatesFragment.newInstance(params)
    }

    data class SiteAuditCheckItemTemplatesScreen(
        val auditCheckListId: String,
        val auditTemplateId: Int
    ) : SiteAuditScreens {
        /**
         * Named arguments map auditTemplateId to templateId and auditCheckListId to checkListId,
         * so their order in this call cannot swap them.
         */
        override fun createFragment(factory: FragmentFactory): Fragment {
            return SiteAuditCheckItemTemplatesFragment.newInstance(
                templateId = auditTemplateId,
                checkListId = auditCheckListId
            )
        }
    }

    /**
     * The four values are plain fields, not a params object, and all take part in data class
     * equality. Two screens for the same template but a different auditAreaId are therefore not
     * equal.
     */
    data class SiteAuditCheckListTemplatesScreen(
        val auditInfoId: Long,
        val templateId: Int,
        val auditAreaId: String,
        val minSortOrderValue: Int
    ) : SiteAuditScreens {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return SiteAuditCheckListTemplatesFragment.newInstance(
                auditInfoId = auditInfoId,
                templateId = templateId,
                auditAreaId = auditAreaId,
                minSortOrderValue = minSortOrderValue
            )
        }
    }

    /**
     * Links the audit flow to the work order details fragment from the presentation layer's work
     * order package.
     */
    data class WorkOrderDetailsScreen(
        val params: WorkOrderDetailsParams
    ) : SiteAuditScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = WorkOrderDetailsTabFragment.newInstance(params)
    }

    data class SiteAuditCheckItemsScreen(
        val params: CheckItemScreenParams
    ) : SiteAuditScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = SiteAuditCheckItemsFragment.newInstance(params)
    }

    data class SiteAuditCheckItemDetailsScreen(
        val params: CheckItemDetailsScreenParams
    ) : SiteAuditScreens {
        override fun createFragment(factory: FragmentFactory): Fragment = SiteAuditCheckItemDetailsFragment.newInstance(params)
    }
}
