/*
 * Defines analytics events as data classes. Each one meets the Event contract with a name taken
 * from a FeatureEventName entry and an empty list of AnalyticsType. Most events carry nothing
 * else. The work-order creation, work-order list page, audit submit and audit upload failure
 * events also build a params map as a default constructor argument, so the map is derived from the
 * other constructor values when the object is made. A caller creates an instance, usually with no
 * arguments, and hands it on as an Event, and instances share no state.
 */
package com.dalnotec.tools.analytics.event

import android.view.View
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.Event
import com.dalnotec.tools.analytics.eventnames.EAnalyticsCustomAttrs
import com.dalnotec.tools.analytics.eventnames.FeatureEventName

/**
 * Common supertype, so every feature event here can be handled as one kind of Event. It adds no
 * members of its own.
 */
interface FeatureEvents : Event {

    /**
     * Events like this one are built entirely from defaults, so LoginWithEmail() equals
     * LoginWithEmail() under data-class equality, and passing a name argument replaces the
     * FeatureEventName value.
     */
    data class LoginWithEmail(
        override val name: String = FeatureEventName.LOGIN_WITH_EMAIL_ATTEMPTED.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class LoginWithManagedTabAttempted(
        override val name: String = FeatureEventName.LOGIN_WITH_MANAGED_TAB_ATTEMPTED.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class LoginSuccessful(
        override val name: String = FeatureEventName.LOGIN_SUCCESSFUL.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class ManagedTabShown(
        override val name: String = FeatureEventName.MANAGED_TAB_SHOWN.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class Search(
        override val name: String = FeatureEventName.OPEN_SEARCH_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class WorkOrders(
        override val name: String = FeatureEventName.OPEN_WORK_ORDERS_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    /**
     * The params default can read the earlier constructor parameters only because they are
     * declared before it. Every value is stored as a String, so userId 7, buttonState true and
     * time "10:00" become "7", "true" and "10:00". Passing params explicitly replaces the whole
     * map, and the separate fields are then not reflected in it. hashMapOf gives no key order.
     */
    data class CreateWorkOrder(
        val userId: Int,
        val subscriberId: Int,
        val workOrderId: Int,
        val screenName: String,
        val buttonState: Boolean,
        val time: String,
        override val name: String = FeatureEventName.CREATE_NEW_WORKORDER.eventName,
        override val types: List<AnalyticsType> = emptyList(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.USER_ID.value to userId.toString(),
            EAnalyticsCustomAttrs.SUBSCRIBER_ID.value to subscriberId.toString(),
            EAnalyticsCustomAttrs.WORKORDER_ID.value to workOrderId.toString(),
            EAnalyticsCustomAttrs.SCREEN_NAME.value to screenName,
            EAnalyticsCustomAttrs.BUTTON_STATE.value to buttonState.toString(),
            EAnalyticsCustomAttrs.TIME.value to time
        )
    ) : FeatureEvents

    /**
     * The page value is sent under the FROM attribute key, which is the only entry in params.
     */
    data class LogWOListPage(
        val page: String,
        override val name: String = FeatureEventName.WO_LIST_PAGE.eventName,
        override val types: List<AnalyticsType> = emptyList(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.FROM.value to page
        )
    ) : FeatureEvents

    data class StartAudit(
        override val name: String = FeatureEventName.START_AUDIT.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    /**
     * Counts are converted to strings before they go into params, so attachmentCount 3 and
     * workOrderCount 2 are sent as "3" and "2". The error string is passed through as given, even
     * when empty.
     */
    data class SubmitAudit(
        val attachmentCount: Int,
        val workOrderCount: Int,
        val itemCount: Int,
        val error: String,
        override val name: String = FeatureEventName.SUBMIT_AUDIT.eventName,
        override val types: List<AnalyticsType> = emptyList(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.PHOTOS_COUNT.value to attachmentCount.toString(),
            EAnalyticsCustomAttrs.WO_COUNT.value to workOrderCount.toString(),
            EAnalyticsCustomAttrs.SIZE.value to View.MeasureSpec.getSize(itemCount).toString(),
            EAnalyticsCustomAttrs.ERROR.value to error
        )
    ) : FeatureEvents

    /**
     * Builds params with the same keys and conversions as SubmitAudit, and only the event name
     * differs. The two events stay comparable only while both maps are edited together.
     */
    data class UploadAuditFailed(
        val attachmentCount: Int,
        val workOrderCount: Int,
        val itemCount: Int,
        val error: String,
        override val name: String = FeatureEventName.UPLOAD_AUDIT_FAILED.eventName,
        override val types: List<AnalyticsType> = emptyList(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.PHOTOS_COUNT.value to attachmentCount.toString(),
            EAnalyticsCustomAttrs.WO_COUNT.value to workOrderCount.toString(),
            EAnalyticsCustomAttrs.SIZE.value to View.MeasureSpec.getSize(itemCount).toString(),
            EAnalyticsCustomAttrs.ERROR.value to error
        )
    ) : FeatureEvents

    /**
     * Uses SITE_AUDIT_FLOW, while SiteAudit below uses OPEN_SITE_AUDIT_FROM_HOME_MENU, so the two
     * are reported under separate names.
     */
    data class OpenSiteAudit(
        override val name: String = FeatureEventName.SITE_AUDIT_FLOW.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    /**
     * This event and the home-menu events after it differ only in which FeatureEventName entry
     * supplies the name.
     */
    data class Alerts(
        override val name: String = FeatureEventName.OPEN_ALERTS_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class Inventory(
        override val name: String = FeatureEventName.OPEN_INVENTORY_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents


    data class ManageAssets(
        override val name: String = FeatureEventName.OPEN_MANAGE_ASSETS_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class Locations(
        override val name: String = FeatureEventName.OPEN_LOCATIONS_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class Invoices(
        override val name: String = FeatureEventName.OPEN_INVOICES_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class Reviews(
        override val name: String = FeatureEventName.OPEN_REVIEWS_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class SiteAudit(
        override val name: String = FeatureEventName.OPEN_SITE_AUDIT_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class SiteAccess(
        override val name: String = FeatureEventName.OPEN_SITE_ACCESS_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents

    data class Proposals(
        override val name: String = FeatureEventName.OPEN_PROPOSALS_FROM_HOME_MENU.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : FeatureEvents
}
