/*
 * Defines screen-navigation analytics events as a sealed set of data classes that implement Event.
 * Each class takes its default name from the matching NavigationEventName entry and defaults to an
 * empty types list. Both values can be overridden when the event is constructed.
 */
package com.dalnotec.tools.analytics.event

import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.Event
import com.dalnotec.tools.analytics.eventnames.NavigationEventName

sealed interface NavigationEvent : Event {

    data class LoginScreen(
        override val name: String = NavigationEventName.LOGIN_SCREEN.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : NavigationEvent

    data class HomeScreen(
        override val name: String = NavigationEventName.HOME_SCREEN.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : NavigationEvent

    data class InvoicesScreen(
        override val name: String = NavigationEventName.INVOICES_SCREEN.eventName,
        override val types: List<AnalyticsType> = emptyList()
    ) : NavigationEvent
}
