/*
 * Kodein binding body that creates a new FeedbackDashboardSettingsMapper on each invoke; the
 * binding context is entered but nothing is resolved from it.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.FeedbackDashboardSettingsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x26 :
    (NoArgBindingDI<Any>) -> FeedbackDashboardSettingsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): FeedbackDashboardSettingsMapper {
        return with(bindingDI) { FeedbackDashboardSettingsMapper() }
    }
}
