/*
 * Adds two bindings to a Kodein DI builder: a new SubscriberRemoteMapper for each request, and one
 * shared SubscribersRemoteDataSource, built lazily from the HTTP client, the URL provider
 * delegate, the exception mapper and that mapper. The object itself is the module function.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.SubscribersUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.createworkorder.SubscribersRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.SubscriberRemoteMapper
import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.SubscribersRemoteDataSource
import io.ktor.client.HttpClient
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

// Registers the subscribers mapper and remote data source bindings
internal object RootModulesDelegateImplSubscribersRemoteModuleClosure : (DI.Builder) -> Unit {
	override fun invoke(builder: DI.Builder) {
		with(builder) {
			// Because this is a provider, each lookup builds a new mapper, but the singleton below
			// asks for one only once.
			bind<SubscriberRemoteMapper>() with provider { SubscriberRemoteMapper() }

			bind<SubscribersRemoteDataSource>() with singleton {
				// These bindings are resolved only when the singleton is first retrieved, so one
				// missing from the container fails then rather than at registration.
				val urlProviderDelegate = instance<SubscribersUrlProviderDelegate>()
				val client = instance<HttpClient>()
				val exceptionMapper = instance<HttpExceptionMapper>()
				val subscriberMapper = instance<SubscriberRemoteMapper>()
				// The argument order is client, URL delegate, subscriber mapper, exception mapper,
				// which differs from the lookup order above.
				SubscribersRemoteDataSourceImpl(client, urlProviderDelegate, subscriberMapper, exceptionMapper)
			}
		}
	}
}
