/*
 * Lets callers obtain the feature proxy injector from the application.
 */
package com.dalnotec.application

import com.dalnotec.application.di.common.FeatureProxyInjector

interface ScmApp {
    val featureProxyInjector: FeatureProxyInjector
}
