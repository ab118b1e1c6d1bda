/*
 * Kodein binding function that wraps an InvoicesUserRemoteMapper, taken from the same container,
 * in a new InvoicesUserActionRemoteMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesUserActionRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesUserRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object InvoicesComponentDataModuleClosure1x16 : (NoArgBindingDI<*>) -> InvoicesUserActionRemoteMapper {

	override fun invoke(provider: NoArgBindingDI<*>): InvoicesUserActionRemoteMapper {

		// This is resolved on every call, so InvoicesUserRemoteMapper must be bound in the
		// container or resolution fails before construction.
		val mapper = provider.instance<InvoicesUserRemoteMapper>()

		return InvoicesUserActionRemoteMapper(mapper)
	}
}
