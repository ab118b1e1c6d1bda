/*
 * Implemented by the application context so that injector lookups reach AppProvider.
 */
package com.dalnotec.scsdk.application.di

interface DaggerComponentProvider {
    val appProvider: AppProvider
}
