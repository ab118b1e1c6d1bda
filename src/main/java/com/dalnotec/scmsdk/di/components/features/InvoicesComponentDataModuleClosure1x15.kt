/*
 * Kodein binding function that creates an InvoicesTradeRemoteMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTradeRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x15 : (NoArgBindingDI<*>) -> InvoicesTradeRemoteMapper {

	override fun invoke(provider: NoArgBindingDI<*>): InvoicesTradeRemoteMapper {

		// Nothing is resolved from the DI context, and a new mapper comes back on every call.
		return InvoicesTradeRemoteMapper()
	}
}
