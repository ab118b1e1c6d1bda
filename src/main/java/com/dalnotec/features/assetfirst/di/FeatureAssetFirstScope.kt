/*
 * Marks bindings that keep one instance per asset-first component.
 */
package com.dalnotec.features.assetfirst.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class FeatureAssetFirstScope
