/*
 * Kodein binding function that builds an InvoicesWorkOrderRemoteMapper on top of an
 * InvoicesUserActionRemoteMapper resolved from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesUserActionRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesWorkOrderRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object InvoicesComponentDataModuleClosure1x17 : (NoArgBindingDI<*>) -> InvoicesWorkOrderRemoteMapper {

	override fun invoke(provider: NoArgBindingDI<*>): InvoicesWorkOrderRemoteMapper {

		// If this dependency is bound through InvoicesComponentDataModuleClosure1x16, resolving it
		// also pulls in an InvoicesUserRemoteMapper.
		val mapper = provider.instance<InvoicesUserActionRemoteMapper>()

		return InvoicesWorkOrderRemoteMapper(mapper)
	}
}
