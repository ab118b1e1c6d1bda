/*
 * A stateless factory for a no-argument binding that creates a new
 * FeedbackDashboardSettingsRemoteMapper on every call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.FeedbackDashboardSettingsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x7 :
    (NoArgBindingDI<*>) -> FeedbackDashboardSettingsRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<*>) = FeedbackDashboardSettingsRemoteMapper()
}
