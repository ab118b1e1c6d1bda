/*
 * Contract for the twelve site-audit endpoint URLs, covering open and completed audits, templates,
 * comments, current locations and statistics, each returned as a plain string.
 */
package com.dalnotec.scmsdk.data.core.providers

interface SiteAuditProviderDelegate {
    fun provideAuditInfo(): String
    fun provideFilteredAuditInfo(): String
    fun provideOpenAudit(): String
    fun provideOpenAuditById(): String
    fun provideCompletedAuditInfo(): String
    fun provideCompletedAuditById(): String
    fun provideAuditCheckItemTemplates(): String
    fun provideAuditCheckListTemplates(): String
    fun provideAuditInfoTemplates(): String
    fun provideCheckItemsComments(): String
    fun provideAuditInfoCurrentLocations(): String
    fun provideStatisticsItems(): String
}
