/*
 * Captures StatisticItemShortLocalMapper as a Kodein type token, with the suppressions lifting
 * visibility checks on TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.StatisticItemShortLocalMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x2x1 :
    TypeReference<StatisticItemShortLocalMapper>()
