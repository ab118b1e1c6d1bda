/*
 * Declares accessors for nullable Analytics instances, and a clear call for the one built from a
 * key.
 */
package com.dalnotec.scmcoredata.di

import com.dalnotec.analyticssdk.analytics.Analytics

interface AnalyticsProvider {

    fun provideFirebaseAnalytics(): Analytics?

    fun provideFirebaseCrashlytics(): Analytics?

    fun provideBrasarioAnalytics(key: String): Analytics?

    fun clearBrasarioAnalytics()
}
