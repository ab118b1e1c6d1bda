/*
 * Routes app events and user data to the registered analytics back-ends. Config, the back-end map
 * and the last user data each sit in a volatile field and are replaced whole, so readers on any
 * thread see a complete value without locking. While the config is disabled, logEvent and
 * setUserData reach no back-end, but setUserData still stores the user.
 */
package com.dalnotec.analyticssdk

import com.dalnotec.analyticssdk.analytics.Analytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.Config
import com.dalnotec.analyticssdk.model.Event
import com.dalnotec.analyticssdk.model.UserData
import com.dalnotec.analyticssdk.tools.AnalyticsLogger
import javax.inject.Inject

/**
 * Starts disabled with no back-ends; the application sets both once it knows the region. The last
 * user data is kept and handed to back-ends added later.
 */
class SCAnalyticsImpl @Inject constructor() : SCAnalytics {

    @Volatile
    private var config = Config(enabled = false, isChineseRegion = false)

    @Volatile
    private var analytics: Map<AnalyticsType, Analytics> = emptyMap()

    @Volatile
    private var userData: UserData? = null

    override fun getConfig(): Config = config

    override fun setConfig(config: Config) {
        this.config = config
    }

    override fun getAnalytics(): Map<AnalyticsType, Analytics> = analytics

    override fun setAnalytics(analytics: Map<AnalyticsType, Analytics?>) {
        // Null back-ends are dropped, so {A to x, B to null} keeps only A; the stored user is
        // given to the rest before the map is published.
        val backEnds = analytics.mapNotNull { (type, backEnd) -> backEnd?.let { type to it } }.toMap()
        userData?.let { user -> backEnds.values.forEach { it.setUserData(user) } }
        this.analytics = backEnds
    }

    override fun logEvent(event: Event) {
        if (!config.enabled) return
        // An event with no types goes to every back-end; a named type with no back-end is skipped.
        val targets = if (event.types.isEmpty()) analytics.values else event.types.mapNotNull { analytics[it] }
        // Each back-end call is caught on its own, so one failure is logged and the others still
        // run.
        targets.forEach { backEnd ->
            runCatching { backEnd.logEvent(event) }
                .onFailure { AnalyticsLogger.error("logEvent ${event.name} failed", it) }
        }
    }

    override fun setUserData(userData: UserData) {
        this.userData = userData
        if (!config.enabled) return
        analytics.values.forEach { it.setUserData(userData) }
    }
}
