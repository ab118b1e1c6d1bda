/*
 * Builds a new ServiceRequestInfoDataMapper on each invoke, resolving its three constructor
 * arguments from the Kodein binding context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoDataMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RootModulesDelegateImplDataModuleClosure1x22 : (NoArgBindingDI<Any>) -> ServiceRequestInfoDataMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): ServiceRequestInfoDataMapper {
        return with(bindingDI) {
            // Resolution happens on every call, so a missing binding for any parameter type fails
            // here.
            ServiceRequestInfoDataMapper(
                instance(),
                instance(),
                instance()
            )
        }
    }
}
