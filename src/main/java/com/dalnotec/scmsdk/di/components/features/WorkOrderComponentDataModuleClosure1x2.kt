/*
 * Kodein creator function that ignores its binding context and builds a new FeedbackMapper on
 * every invocation.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.FeedbackMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object WorkOrderComponentDataModuleClosure1x2 : (NoArgBindingDI<Any>) -> FeedbackMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): FeedbackMapper {
        return FeedbackMapper()
    }
}
