package com.dalnotec.analyticssdk.model

/**
 * The analytics back-ends an event can be sent to.
 */
enum class AnalyticsType {
    FIREBASE_ANALYTICS,
    FIREBASE_CRASHLYTICS,
    BRASARIO
}
