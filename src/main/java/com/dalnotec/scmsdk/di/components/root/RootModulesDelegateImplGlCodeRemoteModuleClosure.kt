/*
 * Registers two Kodein bindings on a DI builder: a provider for ApprovalCodesRemoteMapper and a
 * singleton GlCodesRemoteDataSource built from four container instances, one of which is that
 * mapper.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.SubscribersUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.createworkorder.GlCodesRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.ApprovalCodesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.GlCodesRemoteDataSource
import io.ktor.client.HttpClient
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

internal class RootModulesDelegateImplGlCodeRemoteModuleClosure : (DI.Builder) -> Unit {

    override fun invoke(builder: DI.Builder) {
        with(builder) {
            // Provider scope builds a new mapper on every lookup, including the lookup made inside
            // the singleton below.
            bind<ApprovalCodesRemoteMapper>() with provider {
                ApprovalCodesRemoteMapper()
            }

            // Kodein builds this once, on first retrieval, so its four dependencies need to be
            // bound only by then.
            bind<GlCodesRemoteDataSource>() with singleton {
                val subscribersUrlProviderDelegate: SubscribersUrlProviderDelegate = instance()
                val httpClient: HttpClient = instance()
                val httpExceptionMapper: HttpExceptionMapper = instance()
                val approvalCodesRemoteMapper: ApprovalCodesRemoteMapper = instance()
                // The constructor takes its arguments in a different order from the lookups above.
                GlCodesRemoteDataSourceImpl(
                    httpClient,
                    subscribersUrlProviderDelegate,
                    approvalCodesRemoteMapper,
                    httpExceptionMapper
                )
            }
        }
    }
}
