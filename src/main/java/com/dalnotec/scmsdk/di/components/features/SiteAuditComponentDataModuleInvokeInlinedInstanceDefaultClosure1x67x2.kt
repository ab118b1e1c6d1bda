/*
 * Keeps the type SiteAuditLocalDataSource available at runtime as a TypeReference superType, from
 * which Kodein builds a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.siteaudit.SiteAuditLocalDataSource

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x2 : TypeReference<SiteAuditLocalDataSource>()
