/*
 * Subclasses TypeReference with FeedbackDashboardSettingsRemoteMapper as the type argument, so the
 * generic superclass keeps that type and it stays recoverable at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.FeedbackDashboardSettingsRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x7 : TypeReference<FeedbackDashboardSettingsRemoteMapper>()
