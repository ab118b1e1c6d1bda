/*
 * Function object that asks the SDK context's injector for the unauthorized API on every invoke,
 * instead of holding an instance from creation.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.di.getInjector
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi

internal object EnvironmentsRepositoryImplApiClosure2 : () -> SCUnauthorizedApi {
    override fun invoke(): SCUnauthorizedApi =
        SCSDK.getContext().getInjector().provideSCUnauthorizedApi()
}
