/*
 * Declares the subscriber-related endpoint lookups, each returning its URL as a String.
 */
package com.dalnotec.scmsdk.data.core.providers

interface SubscribersUrlProviderDelegate {

    fun provideSubsidiaries(): String
    fun provideCurrentSubsidiaries(): String
    fun provideSubsidiariesTrades(): String
    fun provideNoteAddresses(): String
    fun provideGlCodes(): String
}
