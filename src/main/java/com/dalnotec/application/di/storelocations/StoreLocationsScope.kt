/*
 * Dagger scope under which scoped bindings yield one instance per StoreLocationsComponent.
 */
package com.dalnotec.application.di.storelocations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreLocationsScope
