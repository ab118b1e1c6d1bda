/*
 * Selects which analytics backend AnalyticsFactory builds.
 */
package com.dalnotec.scanalytics.tools;

public enum EAnalyticsProvider {
    FABRIC,
    FIREBASE
}
