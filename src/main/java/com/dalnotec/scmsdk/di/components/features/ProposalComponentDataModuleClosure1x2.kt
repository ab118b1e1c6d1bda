/*
 * Binding body that assembles a ProposalRemoteDataSourceImpl from four dependencies, each looked
 * up by type in the container passed to invoke.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.ProposalProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.ProposalRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.proposal.ProposalRemoteMapper
import io.ktor.client.HttpClient
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ProposalComponentDataModuleClosure1x2 :
    (NoArgBindingDI<*>) -> ProposalRemoteDataSourceImpl {

    override fun invoke(di: NoArgBindingDI<*>): ProposalRemoteDataSourceImpl {
        // Each lookup needs a binding for its exact type in that container; ProposalRemoteMapper
        // is the type that ProposalComponentDataModuleClosure1x1 creates.
        val providerDelegate = di.instance<ProposalProviderDelegate>()
        val client = di.instance<HttpClient>()
        val exceptionMapper = di.instance<HttpExceptionMapper>()
        val remoteMapper = di.instance<ProposalRemoteMapper>()

        return ProposalRemoteDataSourceImpl(
            providerDelegate,
            client,
            exceptionMapper,
            remoteMapper
        )
    }
}
