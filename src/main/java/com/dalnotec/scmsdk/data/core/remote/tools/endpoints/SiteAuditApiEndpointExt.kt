/*
 * Builds site-audit request paths by appending fixed segments to the receiver string, which is
 * used unchanged as the prefix. Paths under v3 cover completed, filtered and open audits, while
 * the unversioned ones cover location audit info and checklist templates.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

fun String.auditInfo(): String = "$this/subscribers/current/locations/auditinfo"
/**
 * Unlike auditInfoTemplates, the result ends in a slash, so anything appended to it should not
 * start with one.
 */
fun String.auditInfoCurrentLocations(): String = "$this/subscribers/current/locations/"
fun String.auditInfoTemplates(): String = "$this/subscribers/current/locations"
fun String.auditCheckListTemplates(): String = "$this/subscribers/current/locations/auditinfo/checklist/templates"
fun String.auditCheckItemTemplates(): String = "$this/subscribers/current/locations/auditinfo/checklistitem/templates"

fun String.completedAuditInfo(): String = "$this/v3/subscribers/current/siteaudit/audits/completed"
fun String.filteredAuditInfo(): String = "$this/v3/subscribers/current/siteaudit/audits/filtered"
fun String.openAuditById(): String = "$this/v3/subscribers/current/siteaudit"
fun String.completedAuditById(): String = "$this/v3/subscribers/current/siteaudit/completed"
fun String.statisticItems(): String = "$this/subscribers/current/siteaudit/checkListItems"
fun String.checkItemsComments(): String = "$this/siteaudit/comments/"
fun String.openAudit(): String = "$this/v3/subscribers/current/siteaudit/open"
